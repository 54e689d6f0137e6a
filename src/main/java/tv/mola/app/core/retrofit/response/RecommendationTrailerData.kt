/*
 * Moshi-generated data class pairing a recommendation's id and attributes with trailer details;
 * trailer_id and trailer_attributes get defaults when absent.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecommendationTrailerData(
    @Json(name = "trailer_id") val trailerId: String = "",
    val id: String,
    val attributes: RecommendationTrailerAttributes,
    @Json(name = "trailer_attributes") val trailerAttributes: VideoTrailerAttributes = VideoTrailerAttributes()
)
