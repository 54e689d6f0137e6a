/*
 * Builds a "My Favorites" playlist from the user's favorites and inserts it into featuredList.
 * This happens only for a logged-in user when isResumeAvailable is true. Its position depends on
 * whether the continue-watching row currently leads the list. Any failure is swallowed and leaves
 * the list unchanged.
 */
package tv.mola.app.viewmodel

import tv.mola.app.core.utils.orDefault
import tv.mola.app.model.CardModel
import tv.mola.app.model.PlaylistModel
import tv.mola.app.model.constant.PlaylistStyle

internal suspend fun startFavoriteAsync(
    viewModel: TabHomeScreenViewModel,
    isResumeAvailable: Boolean,
    fullAccessToken: String,
    featuredList: MutableList<PlaylistModel>
) {
    // Both guards must pass; either early return leaves featuredList untouched.
    if (!viewModel.accountService.isLoggedIn) {
        return
    }
    if (!isResumeAvailable) {
        return
    }
    try {
        val favorites =
            viewModel.repository.getFavorites(
                auth = fullAccessToken
            )
        val inner =
            PlaylistModel().apply {
                title = "My Favorites"
                playlistStyle = PlaylistStyle.FAVORITE
                cardList =
                    favorites.data.attributes
                        .map {
                            CardModel().apply {
                                // The API type gets an "s" appended.
                                type = it.type + "s"
                                title = it.attributes.title
                                id = it.attributes.id
                                landscapeImage = it.attributes.images.cover.landscape
                                shortDescription = it.attributes.shortDescription.orDefault("")
                                ribbonLandscapeImage = it.attributes.ribbon?.attributes?.landscapeImageUrl.orDefault("")
                            }
                        }
                        .toList()
                        .map {
                            // The second map returns the same CardModel objects, each tagged with
                            // the playlist title as parent id.
                            it.apply {
                                parentPlaylistId = "My Favorites"
                            }
                        }
            }
        // An empty favorites result inserts nothing.
        if (!inner.cardList.isNullOrEmpty()) {
            // Favorites go after the continue-watching playlist when it is first
            val index =
                if (featuredList.isEmpty() ||
                    featuredList[0].playlistStyle != PlaylistStyle.CONTINUE_WATCHING
                ) {
                    // For example, [other, ...] or [] takes this index, while [continue-watching,
                    // ...] takes the favorites index; an index past the list size makes add throw,
                    // which the catch absorbs.
                    viewModel.CONTINUE_WATCHING_PLAYLIST_INDEX
                } else {
                    viewModel.FAVORITE_PLAYLIST_INDEX
                }
            featuredList.add(index, inner)
        }
    } catch (_: Exception) {
        // Do nothing
    }
}
