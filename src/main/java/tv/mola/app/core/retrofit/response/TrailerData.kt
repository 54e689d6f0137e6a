/*
 * Holds one trailer entry: its type and id strings plus its required attributes object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrailerData(
    val type: String,
    val id: String,
    val attributes: TrailerAttributes
)
