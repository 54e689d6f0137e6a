/*
 * Builds a "Continue Watching" playlist from the user's resume-video entries, requested with size
 * 10, and inserts it into featuredList at CONTINUE_WATCHING_PLAYLIST_INDEX. It is skipped when the
 * user is logged out or resumeVideo is false. It is also skipped when the playlist has no cards.
 * Any exception from the fetch, the mapping or the insert is swallowed, leaving featuredList as it
 * was.
 */
package tv.mola.app.viewmodel

import tv.mola.app.core.utils.orDefault
import tv.mola.app.model.CardModel
import tv.mola.app.model.PlaylistModel
import tv.mola.app.model.constant.PlaylistStyle

internal suspend fun TabHomeScreenViewModel.startResumeVideoAsync(resumeVideo: Boolean, featuredList: MutableList<PlaylistModel>) {
    if (!accountService.isLoggedIn) {
        return
    }

    if (!resumeVideo) return

    try {
        val token = accountService.fullAccessToken
        val continueWatching = repository.getAllResumeVideo(token, size = 10)

        val playlist = PlaylistModel().apply {
            title = "Continue Watching"
            playlistStyle = PlaylistStyle.CONTINUE_WATCHING
            cardList = continueWatching.data.attributes.map {
                CardModel().apply {
                    title = it.attributes.title
                    id = it.attributes.id
                    landscapeImage = it.attributes.images.cover.landscape
                    // A missing duration becomes -1.
                    duration = it.attributes.duration ?: -1
                    timePosition = it.attributes.timePosition
                    // Both the ribbon and its attributes may be null, and the ribbon images are
                    // set only when both exist.
                    it.attributes.ribbon?.let { ribbon ->
                        ribbon.attributes?.let { ribbonAttributes ->
                            ribbonLandscapeImage = ribbonAttributes.landscapeImageUrl.orDefault("")
                            ribbonPortrait_2_3_Image = ribbonAttributes.portrait23ImageUrl.orDefault("")
                            ribbonPortraitImage = ribbonAttributes.portraitImageUrl.orDefault("")
                        }
                    }
                }
            }.map {
                // apply returns the same card, so this second map only stamps the playlist title
                // onto each card as its parent id.
                it.apply {
                    parentPlaylistId = "Continue Watching"
                }
            }
        }


        if (playlist.cardList.isNotEmpty()) {
            // If the index exceeds featuredList's current size, add throws and the catch below
            // drops the playlist.
            featuredList.add(CONTINUE_WATCHING_PLAYLIST_INDEX, playlist)
        }
    } catch (e: Exception) {
        // do nothing
    }
}
