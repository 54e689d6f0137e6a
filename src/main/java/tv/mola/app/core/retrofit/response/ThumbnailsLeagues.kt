/*
 * Model for a league thumbnail holding one required cover string.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThumbnailsLeagues(
    val cover: String,
)
