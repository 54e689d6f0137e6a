/*
 * Moshi-mapped video record whose type falls back to a default when absent.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoData(
    val type: String = "",
    val id: String,
    val attributes: VideoAttributes
)
