/*
 * Holds the hub's playlist, movie, hbo and featured lists, each defaulting to empty; only featured
 * may be null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HubResponseAttributes(
    val playlist: List<PlaylistHub> = listOf(),
    val movies: List<MovieShortcutData> = listOf(),
    val hbo: List<MovieShortcutData> = listOf(),
    val featured: List<MovieShortcutData>? = listOf()
)
