package tv.mola.app.activity

import androidx.lifecycle.Observer
import tv.mola.app.databinding.TrackLanguageBottomSheetBinding

/**
 * Observer passing each value, possibly null, to native code along with a track language bottom
 * sheet binding and an ExoVideoPlayerActivity fixed at construction.
 */
class `ExoVideoPlayerActivity$$ExternalSyntheticLambda50`(trackbinding: TrackLanguageBottomSheetBinding, activity: ExoVideoPlayerActivity) :
    Observer<Any?> {
    @JvmField
    val `f$1`: ExoVideoPlayerActivity
    /**
     * Holds the first argument, the binding, despite being declared second.
     */
    @JvmField
    val `f$0`: TrackLanguageBottomSheetBinding

    init {
        this.`f$0` = trackbinding
        this.`f$1` = activity
    }

    public external override fun onChanged(second: Any?)

    // The native methods are implemented in the "archaism" library.
    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
