/*
 * Holds one language's version of an inbox message, with its text, image URL and video data, and
 * any field may be null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageInbox(
    val language: String?,
    val title: String?,
    val shortMessage: String?,
    val message: String?,
    val imageURL: String?,
    val data: VideoDataInbox?,
)
