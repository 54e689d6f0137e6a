/*
 * Holds a playlist entry's type, id and attributes; id defaults to an empty string when omitted.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistVideo(
    val type: String,
    val id: String = "",
    val attributes: PlaylistVideoAttributes
)
