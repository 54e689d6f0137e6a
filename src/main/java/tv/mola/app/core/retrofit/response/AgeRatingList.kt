/*
 * Holds one age rating entry, with Moshi generating its JSON adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgeRatingList(
    val type: String,
    val id: Int,
    val attributes: AgeRatingListAttributes
)
