package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Модель контентного рейтинга
 */
@JsonClass(generateAdapter = true)
data class AgeRating(
    val type: String,
    val id: Int,
    val attributes: AgeRatingAttributes
)
