/*
 * Holds live values, changed only on distinct updates, for ad and content playback state that the
 * wrapper shares with its ad controller.
 */
package advert.listener

import app.media.DistinctLiveData

class AdStateHolder {
    val adPlaying = DistinctLiveData(false)
    val contentPaused = DistinctLiveData(false)
    val adPosition = DistinctLiveData(0L)
    val adUiShown = DistinctLiveData(false)
    val adPauseRequest = DistinctLiveData(false)
    val visible = DistinctLiveData(false)

    val statusMessage = DistinctLiveData("")
}
