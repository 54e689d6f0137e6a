/*
 * Androidx Observer whose native onChanged gets each emitted value, which may be null, with an
 * ExoVideoPlayerActivity and a large VOD controller binding fixed when it was built.
 */
package tv.mola.app.activity

import androidx.lifecycle.Observer
import tv.mola.app.databinding.VideoControllerVodLargeExoBinding

class `ExoVideoPlayerActivity$$ExternalSyntheticLambda46`(activity: ExoVideoPlayerActivity, vodbinding: VideoControllerVodLargeExoBinding) :
    Observer<Any?> {
    @JvmField
    val `f$0`: ExoVideoPlayerActivity
    /**
     * Read-only after construction.
     */
    @JvmField
    val `f$1`: VideoControllerVodLargeExoBinding

    init {
        this.`f$0` = activity
        this.`f$1` = vodbinding
    }

    public external override fun onChanged(second: Any?)

    // The native methods are implemented in the "archaism" library.
    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
