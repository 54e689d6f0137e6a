/*
 * Observer that hands each value it receives, possibly null, to native code along with the
 * ExoVideoPlayerActivity and large VOD controller binding captured at construction.
 */
package tv.mola.app.activity

import androidx.lifecycle.Observer
import tv.mola.app.databinding.VideoControllerVodLargeExoBinding

class `ExoVideoPlayerActivity$$ExternalSyntheticLambda45`(activity: ExoVideoPlayerActivity, vodbinding: VideoControllerVodLargeExoBinding) :
    Observer<Any?> {
    @JvmField
    val `f$0`: ExoVideoPlayerActivity
    /**
     * Fixed at construction, so every call uses the same binding.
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
