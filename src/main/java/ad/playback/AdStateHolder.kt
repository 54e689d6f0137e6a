/*
 * Holds three boolean advert states, each starting false, and is shared by the ad-aware player and
 * its ad controller.
 */
package ad.playback

import app.media.DistinctLiveData

class AdStateHolder {
    val adStarted = DistinctLiveData(false)
    val contentPaused = DistinctLiveData(false)
    val adVisible = DistinctLiveData(false)
}
