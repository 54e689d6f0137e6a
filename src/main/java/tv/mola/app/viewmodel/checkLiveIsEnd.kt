/*
 * Polls a video's attributes until its match end time passes, then posts LIVE_ENDED and stops; a
 * false flag or inactive scope ends the loop.
 */
package tv.mola.app.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun CoroutineScope.checkLiveIsEnd(
    enable: Boolean,
    model: MovieDetailViewModel,
    videoId: String
) {
    while (isActive && enable) {
        try {
            // Epoch seconds, compared directly with matchEnd.
            val currentData = System.currentTimeMillis() / 1000
            val videoAttribute = model.homeRepository.getVideoAttribute(videoId)
            if (currentData > videoAttribute.data.attributes.matchEnd) {
                model._videoDataStatus.postValue(MovieDetailViewModel.VideoDataState.LIVE_ENDED)
                break
            }
        } catch (_: Exception) {
        }
        // A failed check still waits DELAY_CUT_OFF seconds before the next try.
        delay(model.DELAY_CUT_OFF * 1000L)
    }
}
