package tv.mola.app.activity

import androidx.lifecycle.Observer
import tv.mola.app.databinding.QualityVideoBottomSheetBinding

/**
 * Observer feeding each value, possibly null, to native code with a quality bottom sheet binding
 * and an ExoVideoPlayerActivity captured at construction.
 */
class `ExoVideoPlayerActivity$$ExternalSyntheticLambda49`(qualitybinding: QualityVideoBottomSheetBinding, activity: ExoVideoPlayerActivity) :
    Observer<Any?> {
    @JvmField
    val `f$1`: ExoVideoPlayerActivity
    /**
     * Holds the first argument, the binding, though declared after f$1.
     */
    @JvmField
    val `f$0`: QualityVideoBottomSheetBinding

    init {
        this.`f$0` = qualitybinding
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
