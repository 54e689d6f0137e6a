/*
 * Handles user drags on the playback seek bar by previewing the target time and keeping the
 * controller shown while dragging, then seeking on release. A blank partnerVideoId selects the
 * media player path, otherwise the HBO view model.
 */
package tv.mola.app.view

import android.widget.SeekBar
import android.widget.TextView
import android.widget.ViewFlipper
import tv.mola.app.model.RecommendationModel
import tv.mola.app.utils.DateUtils

class SeekBarProgressListener(
  private val recommendationModel: RecommendationModel,
  private val view: RecommendationScreenView,
  private val startTimeText: TextView,
  private val viewFlipper: ViewFlipper,
) : SeekBar.OnSeekBarChangeListener {
  override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    // Progress set from code is ignored, so only drags change the preview text.
    if (!fromUser) return

    // Integer math: with a duration of 600000 and progress 5000, 600000 / 10000 * 5000 = 300000,
    // and a null player gives 1 / 10000 = 0.
    val newTime =
      if (recommendationModel.partnerVideoId.isBlank()) {
        (view.mediaPlayerViewModel.player?.duration ?: 1) / 1_0000 * progress
      } else {
        (view.hboViewModel.player?.duration ?: 1L) / 1_0000 * progress
      }
    startTimeText.text = DateUtils.getControlBarDurationString(newTime.toInt())
  }

  override fun onStartTrackingTouch(seekBar: SeekBar?) {
    view.onSeekProgress = true
    // Stopping the auto-hide timer keeps the controller visible during the drag.
    view.stopHideControllerTimer()
  }

  override fun onStopTrackingTouch(seekBar: SeekBar?) {
    // The flag is cleared before the null check, so it resets even when seekBar is null.
    view.onSeekProgress = false
    seekBar ?: return
    view.startHideControllerTimer(viewFlipper)

    if (recommendationModel.partnerVideoId.isBlank()) {
      view.seekTo(seekBar.progress)
    } else {
      view.hboViewModel.seekTo(seekBar.progress)
    }
  }
}
