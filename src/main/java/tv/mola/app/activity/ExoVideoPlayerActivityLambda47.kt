/*
 * Observer carrying an ExoVideoPlayerActivity and a large VOD controller binding into a native
 * onChanged, which receives each new value, including null.
 */
package tv.mola.app.activity

import androidx.lifecycle.Observer
import tv.mola.app.databinding.VideoControllerVodLargeExoBinding

class `ExoVideoPlayerActivity$$ExternalSyntheticLambda47`(activity: ExoVideoPlayerActivity, vodbinding: VideoControllerVodLargeExoBinding) :
    Observer<Any?> {
    @JvmField
    val `f$0`: ExoVideoPlayerActivity
    @JvmField
    val `f$1`: VideoControllerVodLargeExoBinding

    init {
        this.`f$0` = activity
        this.`f$1` = vodbinding
    }

    /**
     * Takes Any?, so the value arrives unchecked and may be null.
     */
    public external override fun onChanged(second: Any?)

    // The native methods are implemented in the "archaism" library.
    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
