/*
 * Holds text, url and image_url strings, all three required when Moshi decodes them.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class  MovieShortcutData(
    val text: String,
    val url: String,
    val image_url: String
)
