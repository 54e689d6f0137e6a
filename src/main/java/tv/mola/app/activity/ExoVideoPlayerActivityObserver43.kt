/*
 * Lifecycle Observer that keeps the player activity and a TrackLanguageBottomSheetBinding as
 * public JVM fields and hands each value of any type to a native onChanged from the archaism
 * library.
 */
package tv.mola.app.activity

import androidx.lifecycle.Observer
import tv.mola.app.databinding.TrackLanguageBottomSheetBinding

class ExoVideoPlayerActivityObserver43(
    @JvmField val activity: ExoVideoPlayerActivity,
    @JvmField val binding: TrackLanguageBottomSheetBinding,
) : Observer<Any> {

    external override fun onChanged(value: Any)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
