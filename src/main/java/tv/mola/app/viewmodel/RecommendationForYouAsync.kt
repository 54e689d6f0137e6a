/*
 * Merges personalised recommendations into the home screen's working playlist list. This runs only
 * for logged-in users and only when the recommended-for-you app parameter is enabled. The request
 * uses the user id and country, and each result becomes a CardModel in a RECOMMENDATION_FOR_YOU
 * playlist. A position is taken from the existing playlist, then a configured anchor playlist,
 * then the leading continue-watching and favorite rows. The playlist is then replaced, removed or
 * inserted there, and any failure ends the call silently.
 */
package tv.mola.app.viewmodel

import tv.mola.app.core.retrofit.response.SearchResultResponse
import tv.mola.app.model.CardModel
import tv.mola.app.model.PlaylistModel
import tv.mola.app.model.constant.PlaylistStyle

suspend fun TabHomeScreenViewModel.recommendationForYouAsync(
    country: String,
    featuredListTemp: MutableList<PlaylistModel>,
    listTitle: List<String>
) {
    if (!accountService.isLoggedIn) return
    // Remote configuration can switch this row off, and then nothing is fetched.
    if (!appParamService.appParams.recommendedForYou.enabled) return
    // Existence is checked in featuredData, while the position is later looked up in
    // featuredListTemp with indexOf.
    val oldPlaylist = featuredData.firstOrNull {
        it.playlistStyle == PlaylistStyle.RECOMMENDATION_FOR_YOU
    }
    val recommendationForYouRes: SearchResultResponse
    try {
        recommendationForYouRes = analyticRepository.getRecommendationForYou(
            accountService.userId,
            country
        )
    } catch (e: Exception) {
        // On a failed request the existing recommended row, if any, stays in place.
        return
    }
    try {
        val newPlaylist =
            PlaylistModel().apply {
                title = listTitle[RECOMMENDATION_FOR_YOU_INDEX]
                playlistStyle = PlaylistStyle.RECOMMENDATION_FOR_YOU
                // Every mapped card is then tagged with parentPlaylistId "Recommended For You".
                cardList = recommendationForYouRes.data.map {
                    CardModel().apply {
                        // An isPlaylist flag of 1 gives "playlists"; any other value, 0 included,
                        // gives "videos".
                        type = if (it.attributes.isPlaylist == 1) "playlists" else "videos"
                        title = it.attributes.title
                        // The id comes from the result item itself rather than from its
                        // attributes.
                        id = it.id
                        visibility = it.attributes.visibility
                        description = it.attributes.shortDescription.orEmpty()
                        portraitImage = it.attributes.images.cover.portrait.orEmpty()
                        // Ribbon images are set only when a ribbon is present; otherwise those
                        // fields keep their CardModel defaults.
                        it.attributes.ribbon?.let { ribbon ->
                            ribbonPortrait_2_3_Image = ribbon.attributes.portrait23ImageUrl.orEmpty()
                            ribbonLandscapeImage = ribbon.attributes.landscapeImageUrl.orEmpty()
                            ribbonPortraitImage = ribbon.attributes.portraitImageUrl.orEmpty()
                        }
                    }
                }.map { it.apply { parentPlaylistId = "Recommended For You" } }
            }
        // This is the playlist whose id equals the configured anchor id. Inserting at its index
        // places recommendations before it and shifts the anchor down by one.
        val anchorPlaylist =
            featuredListTemp.firstOrNull {
                it.id == appParamService.appParams.recommendedForYou.anchor
            }
        // Reuse the old position, else the anchor's, else after the leading continue-watching/favorites playlists
        val index =
            if (featuredListTemp.isNotEmpty() && oldPlaylist != null)
                // indexOf returns -1 when no equal element is present, and set or removeAt with -1
                // then throws into the outer catch.
                featuredListTemp.indexOf(oldPlaylist)
            else if (anchorPlaylist != null) featuredListTemp.indexOf(anchorPlaylist)
            else if (
                featuredListTemp.isNotEmpty() &&
                featuredListTemp[0].playlistStyle == PlaylistStyle.CONTINUE_WATCHING &&
                featuredListTemp.getOrNull(1)?.playlistStyle == PlaylistStyle.FAVORITE
            )
                // Examples without an old playlist or anchor: [CONTINUE_WATCHING, FAVORITE, X]
                // picks RECOMMENDATION_FOR_YOU_INDEX; [FAVORITE, X] and [CONTINUE_WATCHING, X]
                // both pick FAVORITE_PLAYLIST_INDEX; any other list picks
                // CONTINUE_WATCHING_PLAYLIST_INDEX.
                RECOMMENDATION_FOR_YOU_INDEX
            else if (
                featuredListTemp.isNotEmpty() &&
                featuredListTemp[0].playlistStyle == PlaylistStyle.FAVORITE
            )
                FAVORITE_PLAYLIST_INDEX
            else if (
                featuredListTemp.isNotEmpty() &&
                featuredListTemp[0].playlistStyle == PlaylistStyle.CONTINUE_WATCHING &&
                featuredListTemp.getOrNull(1)?.playlistStyle != PlaylistStyle.FAVORITE
            )
                FAVORITE_PLAYLIST_INDEX
            else CONTINUE_WATCHING_PLAYLIST_INDEX
        // If there is an old playlist, it is overwritten when cards exist and removed when none
        // came back. Without one, the new playlist is inserted only if it has cards.
        if (oldPlaylist != null && newPlaylist.cardList.isNotEmpty()) {
            featuredListTemp[index] = newPlaylist
        } else if (oldPlaylist != null && newPlaylist.cardList.isEmpty()) {
            featuredListTemp.removeAt(index)
        } else if (oldPlaylist == null && newPlaylist.cardList.isNotEmpty()) {
            featuredListTemp.add(index, newPlaylist)
        }
    } catch (_: Exception) {}
}
