/*
 * Observer that passes each value, which may be null, to native code together with an
 * ExoVideoPlayerActivity, a large VOD controller binding and a live controller binding, all
 * captured at construction.
 */
package tv.mola.app.activity

import androidx.lifecycle.Observer
import tv.mola.app.databinding.VideoControllerLiveBinding
import tv.mola.app.databinding.VideoControllerVodLargeExoBinding

class `ExoVideoPlayerActivity$$ExternalSyntheticLambda48`(
    activity: ExoVideoPlayerActivity,
    vodbinding: VideoControllerVodLargeExoBinding,
    livebinding: VideoControllerLiveBinding
) : Observer<Any?> {
    @JvmField
    val `f$0`: ExoVideoPlayerActivity
    /**
     * Declared before f$1, yet holds the third argument, the live binding.
     */
    @JvmField
    val `f$2`: VideoControllerLiveBinding
    @JvmField
    val `f$1`: VideoControllerVodLargeExoBinding

    init {
        this.`f$0` = activity
        this.`f$1` = vodbinding
        this.`f$2` = livebinding
    }

    public external override fun onChanged(second: Any?)

    // The native methods are implemented in the "archaism" library.
    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
