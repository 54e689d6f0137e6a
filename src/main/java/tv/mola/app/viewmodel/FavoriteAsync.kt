/*
 * Merges the logged-in user's favorites into the home screen's working playlist list in place. The
 * extension fetches favorites with the full access token and maps each entry to a CardModel inside
 * a FAVORITE-style PlaylistModel. It then replaces, removes or inserts that playlist in
 * featuredListTemp. Whether a favorites playlist already exists is read from the view model's
 * featuredData. A failed request or any exception while building or placing the playlist ends the
 * call silently.
 */
package tv.mola.app.viewmodel

import tv.mola.app.core.retrofit.response.FavoritesResponse
import tv.mola.app.core.utils.orDefault
import tv.mola.app.model.CardModel
import tv.mola.app.model.PlaylistModel
import tv.mola.app.model.constant.PlaylistStyle

suspend fun TabHomeScreenViewModel.favoriteAsync(
    featuredListTemp: MutableList<PlaylistModel>,
    listTitle: List<String>
) {
    // Logged-out users get no favorites row, and the list passed in is left as it is.
    if (!accountService.isLoggedIn) return
    // Looked up in featuredData, not featuredListTemp, and its presence alone picks replace,
    // remove or insert below.
    val oldPlaylist = featuredData.firstOrNull { it.playlistStyle == PlaylistStyle.FAVORITE }
    val favoritesRes: FavoritesResponse
    try {
        favoritesRes = repository.getFavorites(
            accountService.fullAccessToken,
        )
    } catch (e: Exception) {
        // On a failed request nothing is built, so featuredListTemp keeps whatever favorites
        // playlist it already had.
        return
    }
    try {
        val newPlaylist =
            PlaylistModel().apply {
                // The title is taken from listTitle by the same constant used as a list position
                // below, so listTitle must have an entry there; otherwise the throw is swallowed
                // by the outer catch.
                title = listTitle[FAVORITE_PLAYLIST_INDEX]
                playlistStyle = PlaylistStyle.FAVORITE
                // Every mapped card is then tagged with parentPlaylistId "My Favorites".
                cardList = favoritesRes.data.attributes.map {
                    CardModel().apply {
                        // An "s" is appended to each API type, so "video" becomes "videos".
                        type = it.type + "s"
                        title = it.attributes.title
                        id = it.attributes.id
                        landscapeImage = it.attributes.images.cover.landscape
                        // A missing description or missing ribbon image becomes an empty string.
                        shortDescription = it.attributes.shortDescription.orDefault("")
                        ribbonLandscapeImage =
                            it.attributes.ribbon?.attributes?.landscapeImageUrl.orDefault("")
                    }
                }
                    .toList()
                    .map { it.apply { parentPlaylistId = "My Favorites" } }
            }

        // Favorites go right after a leading continue-watching playlist, otherwise first
        val index =
            if (
                featuredListTemp.isNotEmpty() &&
                featuredListTemp[0].playlistStyle == PlaylistStyle.CONTINUE_WATCHING
            )
                // For a list starting [CONTINUE_WATCHING, X] this picks FAVORITE_PLAYLIST_INDEX;
                // for [X] or an empty list it picks CONTINUE_WATCHING_PLAYLIST_INDEX.
                FAVORITE_PLAYLIST_INDEX
            else CONTINUE_WATCHING_PLAYLIST_INDEX

        // Replace and remove assume the slot at index holds the old favorites. If index is out of
        // range, set or removeAt throws into the catch below. If there is no old playlist and no
        // cards, the list is left alone.
        if (oldPlaylist != null && newPlaylist.cardList.isNotEmpty()) {
            featuredListTemp[index] = newPlaylist
        } else if (oldPlaylist != null && newPlaylist.cardList.isEmpty()) {
            featuredListTemp.removeAt(index)
        } else if (oldPlaylist == null && newPlaylist.cardList.isNotEmpty()) {
            featuredListTemp.add(index, newPlaylist)
        }
    } catch (_: Exception) {}
}
