/*
 * Playlist entry with a type, an id and non-null attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistInfo(
    val type: String,
    val id: String,
    val attributes: PlaylistInfoAttributes,
)
