/*
 * Moshi-parsed playlist hub holding an id and a list of shortcut entries.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlaylistHub(
    val id: String,
    val data: List<MovieShortcutData> = listOf(),
)
