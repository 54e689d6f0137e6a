/*
 * Handles seek bar events for an ExoVideoPlayerActivity's video controller. All three SeekBar
 * callbacks run in native code, which has the activity and the controller binding as fields.
 */
package tv.mola.app.activity

import android.widget.SeekBar
import tv.mola.app.databinding.VideoControllerVodLargeExoBinding

class ControllerSeekBarListener internal constructor(
  private val  activity: ExoVideoPlayerActivity,
  private val  videoControllerVodSmallBinding: VideoControllerVodLargeExoBinding
) : SeekBar.OnSeekBarChangeListener {
    external override fun onProgressChanged(
      seekBar: SeekBar?, 
      progress: Int, 
      fromUser: Boolean
    ): Unit

    external override fun onStartTrackingTouch(seekBar: SeekBar?): Unit

    external override fun onStopTrackingTouch(seekBar: SeekBar?): Unit

    companion object {
        init {
            // This runs once, when the class is first initialized, so the library is loaded before
            // any native callback can be reached.
            System.loadLibrary("archaism")
        }
    }
}
