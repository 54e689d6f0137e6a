/*
 * Immutable channel entry holding an id, a name, a playlist id and an image URL.
 */
package tv.mola.app.core.model

data class MovieHubChannels(
    val id: Int,
    val name: String,
    val destinationPlaylistId: String,
    val imageUrl: String
)
