/*
 * Holds a name, phone and image URL; the last uses the JSON key "imageURL".
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthAttributesResponse(
    val name: String,
    @Json(name = "imageURL") val imageUrl: String,
    val phone: String
)
