/*
 * Forwards clicks to a native onClick in archaism, giving it access to the player activity and a
 * VideoControllerVodLargeExoBinding through public JVM fields.
 */
package tv.mola.app.activity

import android.view.View
import tv.mola.app.databinding.VideoControllerVodLargeExoBinding

class ExoVideoPlayerActivityClickListener25(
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
