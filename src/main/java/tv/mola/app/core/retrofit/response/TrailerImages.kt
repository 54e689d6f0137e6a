/*
 * Holds a trailer's image set, made of one required cover.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrailerImages(
    val cover: TrailerImagesCover
)
