/*
 * Moshi-mapped holder for a single video ID that may be null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoDataInbox(
    val videoID: String?
)
