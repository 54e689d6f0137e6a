/*
 * Maps the JSON keys landscape and portrait to two nullable image URL strings.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ImageModel(
    @Json(name = "landscape")
    val imageUrlLandscape: String?,
    @Json(name = "portrait")
    val imageUrlPortrait: String?,
)
