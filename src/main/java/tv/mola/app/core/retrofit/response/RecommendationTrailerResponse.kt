package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Wraps the trailer list; an absent data key yields an empty list.
 */
@JsonClass(generateAdapter = true)
data class RecommendationTrailerResponse(
    val data: List<RecommendationTrailerData> = emptyList(),
)
