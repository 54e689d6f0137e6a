/*
 * Holds a subtitle track's language, url and locale, all required strings.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubtitleAttributes(
    val language: String,
    val url: String,
    val locale: String
)
