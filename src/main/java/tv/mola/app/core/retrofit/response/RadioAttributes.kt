/*
 * Moshi-mapped radio entry: id, title, the stream and image URLs and the creation fields are
 * required, while description, updatedAt and updatedBy may be null and default to an empty string
 * when absent.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RadioAttributes(
    @Json(name = "id")
    val id: Int,
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String? = "",
    @Json(name = "urlStream")
    val urlStream: String,
    @Json(name = "imageURL")
    val imageURL: String,
    @Json(name = "createdAt")
    val createdAt: String,
    @Json(name = "createdBy")
    val createdBy: String,
    @Json(name = "updatedAt")
    val updatedAt: String?="",
    @Json(name = "updatedBy")
    val updatedBy: String?=""

)
