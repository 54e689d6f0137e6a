/*
 * Click listener that holds the player activity and a VideoControllerVodLargeExoBinding as public
 * fields; onClick is implemented natively in the archaism library, which is loaded when the class
 * initializes.
 */
package tv.mola.app.activity

import android.view.View
import tv.mola.app.databinding.VideoControllerVodLargeExoBinding

class ExoVideoPlayerActivityClickListener24(
    @JvmField val activity: ExoVideoPlayerActivity,
    @JvmField val binding: VideoControllerVodLargeExoBinding,
) : View.OnClickListener {

    external override fun onClick(v: View)

    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
}
