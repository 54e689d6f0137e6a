/*
 * Adapts the shared controller to live playback by switching the seek bar, labels and visible
 * controls on the PlayerConfig play type. For TimeShift, the bar spans the shift window in
 * milliseconds, and the distance from its right end is how far behind live the user is. Releasing
 * the bar reports that distance in seconds through onSeekComplete. Live and LiveEvent hide the
 * bottom bar, and every other type gets the CATCHUP label, where releasing the bar calls onSeek
 * with the absolute position. Progress updates feed the bar only for Catchup.
 */
package com.tellato.elrefen.player.elreFen.playerView.base

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import app.media.PlaybackUtils
import com.tellato.elrefen.R
import com.tellato.elrefen.player.elreFen.PlayerConfig
import com.zalsaro.common.util.DateUtils

/**
 * 直播控制器的基类
 */
@SuppressLint("ViewConstructor")
abstract class LiveBaseController(context: Context, attrs: AttributeSet?) : BaseController(context, attrs) {

    /**
     * Looked up in the view from createView, which AbsPlayer's constructor has already assigned by
     * the time this subclass initialiser runs.
     */
    private var bottomParent: ViewGroup = view.findViewById(R.id.bottomParent)

    override fun setPlayerConfig(playerConfig: PlayerConfig) {
        super.setPlayerConfig(playerConfig)
        val playType = playerConfig.playType
        when (playType) {
            PlayerConfig.PlayType.TimeShift -> {
                val hour = playerConfig.timeShiftHours
                centerController?.visibility = View.GONE
                settingView?.visibility = View.VISIBLE
                currentTimeView.visibility = View.GONE
                videoType?.text = "Live"
                currentTimeView.text = DateUtils.getCurrentHMS()
                durationTimeView.text = DateUtils.getCurrentHMS()
                // The seek range is the shift window in ms, so 2 hours gives 2*60*1000*60 =
                // 7,200,000. With 0 hours, max becomes 1 and the bar is disabled, because
                // isEnabled requires max above 1.
                var max = hour * 60 * 1000 * 60
                if (hour == 0)
                    max = 1
                playProgress.isEnabled = max > 1
                playProgress.max = max
                // Starting at the right end places the thumb at the live position.
                playProgress.progress = max
                bottomParent.visibility = View.VISIBLE
                playProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        // Only user drags change the labels; progress set from code is ignored
                        // here.
                        if (fromUser) {
                            resumePlayback()
                            // At the right end the stream counts as live again, so the clock label
                            // is hidden. Otherwise the label gets the distance from live: with a 2
                            // h window, progress 6,600,000 passes 600,000 ms to getCurrentHMS.
                            if (seekBar != null && progress == seekBar.max) {
                                videoType?.text = "LIVE"
                                currentTimeView.visibility = View.GONE
                                settingView?.visibility = View.VISIBLE
                            } else {
                                videoType?.text = "TIME SHIFT"
                                settingView?.visibility = View.GONE
                                currentTimeView.visibility = View.VISIBLE
                                currentTimeView.text = DateUtils.getCurrentHMS(hour * 60 * 1000 * 60 - progress)
                            }
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        // Stops the auto-hide while dragging so the controller stays up;
                        // onStopTrackingTouch re-arms it on release.
                        seekBarTrackingTouch = true
                        playerHandler.removeMessages(9027)
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                        if (seekBar != null) {
                            seekBarTrackingTouch = false
                            // Reports whole seconds behind live and whether the thumb left the
                            // live edge. Max 7,200,000 with progress 7,140,000 gives 60 and true,
                            // and the right end gives 0 and false.
                            controllerViewListener?.onSeekComplete(((seekBar.max - seekBar.progress) / 1000).toLong(), seekBar.progress < seekBar.max)
                            playerHandler.sendEmptyMessageDelayed(9027, 5000L)
                        }
                    }
                })

            }
            // These types have no seekable window, so the seek listener is removed and the bottom
            // bar is hidden.
            PlayerConfig.PlayType.LiveEvent, PlayerConfig.PlayType.Live -> {
                videoType?.text = "LIVE"
                bottomParent.visibility = View.GONE
                settingView?.visibility = View.VISIBLE
                playProgress.setOnSeekBarChangeListener(null)
                centerController?.visibility = View.GONE
            }
            else -> {
                centerController?.visibility = View.VISIBLE
                settingView?.visibility = View.GONE
                bottomParent.visibility = View.VISIBLE
                videoType?.text = "CATCHUP"
                playProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        if (fromUser) {
                            resumePlayback()
                            // The time label and the preview bubble both follow the dragged value,
                            // with the bubble's text coming from playInfoProvider.
                            currentTimeView.text = PlaybackUtils.formatDuration((seekBar?.progress ?: 0).toLong())
                            seekPreviewView?.showPreview(progress.toLong(), playInfoProvider?.formatTime(progress.toLong()))
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        seekBarTrackingTouch = true
                        playerHandler.removeMessages(9027)
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {

                        seekPreviewView?.hidePreview()
                        seekBarTrackingTouch = false
                        // Seeks to the absolute progress value; a null seekBar seeks to 0.
                        controllerViewListener?.onSeek((seekBar?.progress ?: 0).toLong())
                        playerHandler.sendEmptyMessageDelayed(9027, 5000L)
                    }
                })
            }
        }

    }


    /**
     * super runs only for Catchup, so the base progress handling never moves the bar for
     * TimeShift, Live, LiveEvent or a missing config. TimeShift only refreshes the end label with
     * the current clock.
     */
    override fun onProgressUpdate(position: Long, duration: Long, buffered: Long, isPlaying: Boolean) {
        val playType = getPlayerConfig()?.playType

        when (playType) {
            PlayerConfig.PlayType.TimeShift -> {
                durationTimeView.text = DateUtils.getCurrentHMS()
            }


            PlayerConfig.PlayType.Catchup -> { //回看
                super.onProgressUpdate(position, duration, buffered, isPlaying)
            }
            else -> {}
        }

    }

    /**
     * Completion does not call super here; it only asks the listener to pause.
     */
    override fun onCompletion() {
        controllerViewListener?.onPause()
    }

}
