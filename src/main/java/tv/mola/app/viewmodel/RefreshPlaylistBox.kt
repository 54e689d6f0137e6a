/*
 * Refreshes the personal rows of the home feed in a working list, then publishes that list to the
 * view model. Three concurrent jobs share one mutex: one rebuilds the continue-watching row, and
 * the other two hand the same list to the view model's favorites and recommendations helpers. Only
 * after all three finish is the first personal row marked as loaded, the list stored as
 * featuredData, and the refresh state posted as READY.
 */
package tv.mola.app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tv.mola.app.core.utils.orDefault
import tv.mola.app.model.CardModel
import tv.mola.app.model.PlaylistModel
import tv.mola.app.model.ScreenState
import tv.mola.app.model.constant.PlaylistStyle

/**
 * awaitAll rethrows an exception that escapes either helper, so featuredData and the READY state
 * are then left unset.
 */
internal suspend fun CoroutineScope.refreshPlaylistBox(
    featuredListTemp: MutableList<PlaylistModel>,
    viewModel: TabHomeScreenViewModel,
    listTitle: List<String>,
    country: String
) {
    // All three jobs run concurrently, but each holds listLock while it edits featuredListTemp,
    // so one job's edits never interleave with another's.
    val listLock = Mutex()
    val listAsync = listOf(
            async { listLock.withLock<Unit> {
                // Returning from this job only skips the continue-watching update; the other two
                // jobs still run.
                if (!viewModel.accountService.isLoggedIn) return@async

                // Style "99" marks the continue-watching playlist
                val resumePlaylist =
                    viewModel.featuredData.firstOrNull { it.playlistStyle == PlaylistStyle.CONTINUE_WATCHING }
                // Whether a row already exists is judged from the published featuredData, while
                // all edits go to featuredListTemp.
                try {
                    // At most 10 resume entries are requested.
                    val overrideAllResumeVideo =
                        viewModel.repository.getAllResumeVideo(
                            auth = viewModel.accountService.fullAccessToken,
                            size = 10
                        )
                    val resumePlaylistNew =
                        PlaylistModel().apply {
                            this.title =
                                listTitle[viewModel.CONTINUE_WATCHING_PLAYLIST_INDEX]
                            this.playlistStyle = PlaylistStyle.CONTINUE_WATCHING
                            cardList =
                                overrideAllResumeVideo.data.attributes.map { card ->
                                    CardModel().apply {
                                        title = card.attributes.title
                                        id = card.attributes.id
                                        landscapeImage = card.attributes.images.cover.landscape
                                        // A missing duration is stored as -1.
                                        duration = card.attributes.duration ?: -1
                                        timePosition = card.attributes.timePosition
                                        ribbonLandscapeImage = card.attributes.ribbon?.attributes?.landscapeImageUrl.orDefault("")
                                    }
                                }
                                    .toList()
                        }
                    // If a row exists and new cards arrived, the row is replaced in place. If a
                    // row exists but no cards arrived, the first entry is dropped. If there is no
                    // row and cards arrived, the new row is inserted. If there is no row and no
                    // cards, the list stays as it was.
                    if (resumePlaylist != null && !resumePlaylistNew.cardList.isNullOrEmpty()) {
                        featuredListTemp.set(
                            viewModel.CONTINUE_WATCHING_PLAYLIST_INDEX,
                            resumePlaylistNew
                        )
                    } else if (resumePlaylist != null && resumePlaylistNew.cardList.isNullOrEmpty()
                    ) {
                        // removeFirst takes out position 0 whatever it holds, so the existing row
                        // is expected to sit first.
                        featuredListTemp.removeFirst()
                    } else if (resumePlaylist == null &&
                               !resumePlaylistNew.cardList.isNullOrEmpty()
                    ) {
                        featuredListTemp.add(
                            viewModel.CONTINUE_WATCHING_PLAYLIST_INDEX,
                            resumePlaylistNew
                        )
                    }
                } catch (_: Exception) {
                    // Any failure while fetching or mapping drops an existing row rather than
                    // keeping stale cards; with no existing row nothing changes.
                    if (resumePlaylist != null) {
                        featuredListTemp.removeFirst()
                    }
                }
            } },
            async { listLock.withLock {
                viewModel.favoriteAsync(featuredListTemp, listTitle)
            } },
            async { listLock.withLock {
                viewModel.recommendationForYouAsync(
                    country,
                    featuredListTemp,
                    listTitle
                )
            } }
        )
    listAsync.awaitAll()

    // find stops at the first match, so only one of the three personal rows has its loading flag
    // cleared.
    featuredListTemp.find {
        it.playlistStyle == PlaylistStyle.CONTINUE_WATCHING ||
        it.playlistStyle == PlaylistStyle.FAVORITE ||
        it.playlistStyle == PlaylistStyle.RECOMMENDATION_FOR_YOU
    }?.isLoading = false
    // The working list object itself becomes featuredData, with no copy made.
    viewModel.featuredData = featuredListTemp
    viewModel._refreshPlayingBoxState.postValue(ScreenState.READY)
}
