/*
 * Wraps a playlist root payload under its top-level data key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistRootResponse(
    val data: PlaylistRootData
)
