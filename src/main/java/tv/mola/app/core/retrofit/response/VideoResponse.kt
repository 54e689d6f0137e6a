/*
 * Wraps a list of VideoData and defaults to an empty list when none is given.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoResponse(
        val data: List<VideoData> = emptyList()
)
