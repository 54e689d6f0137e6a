/*
 * Holds a name and an image URL, the latter read from JSON key imageURL.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthLiveChatAttributesResponse(
    val name: String,
    @Json(name = "imageURL") val imageUrl: String
)
