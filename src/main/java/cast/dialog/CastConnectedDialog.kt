/*
 * Shows the cast session as a bottom sheet. It uses one of two layouts, picked by whether the
 * playback store's playlist is empty, and dismisses itself when the cast store reports
 * NOT_CONNECTED. Observers registered through observeInView copy the current item, position,
 * duration and playback event into the connected layout, and button clicks go to
 * PlayerManager.instance.player or PlayerDialogs. A "timeShift" item swaps the normal seek bar for
 * one that counts its offset back from its max. Its labels come from the wall clock and refresh
 * once a second through a runnable posted on that seek bar. The seeking flag stops position
 * updates from moving the thumb while the user drags.
 */
package cast.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tellato.elrefen.R
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.loadImage
import app.binding.PlayerControlsBaseBinding
import app.binding.DescriptionDialogBaseBinding
import player2.PlayerDialogs
import app.player.ads.TimeFormatter
import app.media.observeInView
import app.playback.PlayerManager
import app.state.ConnectionState
import app.state.PlaybackEvent
import java.util.Calendar
import java.util.Date
import kotlin.math.max

/**
 * Bottom sheet dialog showing the cast connection and controls for the media being cast
 */
class CastConnectedDialog(context: Context) :
  BottomSheetDialog(context, R.style.BottomSheetDialog_NoContentBackground) {

    /**
     * Layout used while the playlist is null or empty. It is inflated without a parent and
     * attached only through setContentView.
     */
    private val noMediaBinding: DescriptionDialogBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.cast_mobile_dialog_connected_no_media,
        null,
        false
    )
    /**
     * Layout used while the playlist has items. Every field referenced in the rest of the class
     * belongs to this binding.
     */
    private val connectedBinding: PlayerControlsBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.cast_mobile_dialog_connected,
        null,
        false
    )

    init {
        window?.apply {
          // Runs on each playlist change, so the dialog switches layouts whenever the list turns
          // empty or non-empty while it is open.
          decorView.observeInView(PlayerManager.instance.playbackStore.playlist) {
            if (it == null || it.isEmpty())
              this@CastConnectedDialog.setContentView(noMediaBinding.root)
            else
              this@CastConnectedDialog.setContentView(connectedBinding.root)
          }
          decorView.observeInView(PlayerManager.instance.castStore.player) {
            if (it == ConnectionState.NOT_CONNECTED) {
              this@CastConnectedDialog.dismiss()
            }
          }
        }

        noMediaBinding.close.setOnClickListener {
            dismiss()
        }


        // If there is no player, the disconnect call is skipped and the dialog still closes.
        noMediaBinding.disconnect.setOnClickListener {
            PlayerManager.instance.player?.disconnect()
            dismiss()
        }

        connectedBinding.close.setOnClickListener {
            dismiss()
        }

      connectedBinding.connect.setOnClickListener {
        PlayerDialogs.instance.showSpeedDialog(context)
      }

      connectedBinding.mediaList.setOnClickListener {
        PlayerDialogs.instance.showAudioDialog(context)
      }

      connectedBinding.volume.setOnClickListener {
        PlayerDialogs.instance.showDownloadDialog(context)
      }

      connectedBinding.setting.setOnClickListener {
        PlayerDialogs.instance.showSubtitleDialog(context)
      }

      connectedBinding.playPrevious.clickDelay(::playPrevious)
      connectedBinding.vodSeekBar.setOnSeekBarChangeListener(object :
          SeekBar.OnSeekBarChangeListener {
          // SeekBar calls this for programmatic changes as well, so the label follows both the
          // position observer and a user drag.
          override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
              connectedBinding.positionTime.text = TimeFormatter.instance.formatDuration(
                  progress,
                  PlayerManager.instance.playbackStore.duration.value?.toInt()
              )
          }

          // Setting seeking blocks the position observer below, which would otherwise pull the
          // thumb back while it is dragged.
          override fun onStartTrackingTouch(seekBar: SeekBar?) {
              seeking = true
          }

          override fun onStopTrackingTouch(seekBar: SeekBar?) {
              seeking = false
              seekBar?.apply {
                  // The progress is sent as is, in the same units as the store's position and
                  // duration values.
                  PlayerManager.instance.player?.seekTo(
                      seekBar.progress.toLong()
                  )
              }
          }
      })

      connectedBinding.timeShiftSeekBar.setOnSeekBarChangeListener(object :
          SeekBar.OnSeekBarChangeListener {
          override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
              // The thumb at max means a zero offset, so the position label is hidden at the live
              // edge.
              connectedBinding.positionTime.isVisible =
                  !(seekBar != null && progress == seekBar.max)
              updateTimeLabels()
          }

          override fun onStartTrackingTouch(seekBar: SeekBar?) {
          }

          override fun onStopTrackingTouch(seekBar: SeekBar?) {
              seekBar?.apply {
                  var currentMediaItem = PlayerManager.instance.playbackStore.currentItem.value

                  if (currentMediaItem == null) {
                    return
                  }

                  if (currentMediaItem.type == "timeShift") {
                      // Inside apply, max and progress belong to the seek bar. The offset is the
                      // distance back from max, for example max 3600 and progress 3000 give
                      // timeShift 600. Posting the item reruns the currentItem observer, and the
                      // item's quality, if set, is then passed to setQuality.
                      currentMediaItem.timeShift = max(0, max - progress).toLong()
                      PlayerManager.instance.playbackStore.currentItem.postValue(currentMediaItem)
                      currentMediaItem.quality?.let {  PlayerManager.instance.player?.setQuality(it) }
                  }
              }
          }
      })

      connectedBinding.playNext.clickDelay(::playNext)
      connectedBinding.playState.clickDelay(::playPause)
      connectedBinding.stopPlay.clickDelay(::stopPlay)

      connectedBinding.apply {
        root.observeInView(PlayerManager.instance.playbackStore.playlist) {
          // Previous and next are offered only when the playlist has at least two items.
          showNavigationButtons(it != null && it.size > 1)
        }
        root.observeInView(PlayerManager.instance.playbackStore.currentItem) {
          // Toggle between time shift seekbar and normal seekbar
          if (it?.type == "timeShift") {
            connectedBinding.timeShiftSeekBar.isVisible = true
            connectedBinding.vodSeekBar.isGone = true
            connectedBinding.positionTime.isVisible = (it?.timeShift ?: 0L) > 0L
            connectedBinding.durationTime.isVisible = true
            connectedBinding.timeShiftSeekBar.max = it?.maxTimeShift?.toInt() ?: 0
            // Progress is the max minus the offset, for example maxTimeShift 7200 and timeShift
            // 1800 put the thumb at 5400.
            connectedBinding.timeShiftSeekBar.progress = connectedBinding.timeShiftSeekBar.max - (it?.timeShift?.toInt() ?: 0)
            // Starts the once-a-second label refresh for the time-shift bar.
            updateTimeShiftSeekBar()
          } else if (it?.type == "live" ||
              it?.type == "liveevent"
          ) {
            // Live and liveevent items get no seek bar and no time labels.
            connectedBinding.timeShiftSeekBar.isGone = true
            connectedBinding.vodSeekBar.isGone = true
            connectedBinding.positionTime.isGone = true
            connectedBinding.durationTime.isGone = true
          } else {
            connectedBinding.timeShiftSeekBar.isGone = true
            connectedBinding.vodSeekBar.isVisible = true
            connectedBinding.positionTime.isVisible = true
            connectedBinding.durationTime.isVisible = true
          }

          connectedBinding.poster.loadImage(
            context,
            it?.poster,
            R.drawable.placeholder_banner_1500x840
          )

          // Falls back to a string resource when the item is null or has no name.
          if (it?.name.isNullOrEmpty()) {
            connectedBinding.title.text = context.getString(R.string.cast_connected_dialog_message)
          } else {
            connectedBinding.title.text = it?.name
          }
        }
        // Position only drives the vod seek bar, and is ignored during a drag.
        root.observeInView(PlayerManager.instance.playbackStore.position) {
          if (seeking) {
            return@observeInView
          } else {
            connectedBinding.vodSeekBar.progress = it?.toInt() ?: 0
          }
        }

        root.observeInView(PlayerManager.instance.playbackStore.duration) {
          // The item type is read at the moment the duration changes, not observed. Duration
          // updates for other types leave the labels and max untouched.
          val mediaItem = PlayerManager.instance.playbackStore.currentItem.value
          if (mediaItem?.type == "vod" ||
              mediaItem?.type == "catchup"
          ) {
            connectedBinding.positionTime.text = TimeFormatter.instance.formatDuration(
              PlayerManager.instance.playbackStore.position.value?.toInt(),
              it?.toInt()
            )
            connectedBinding.vodSeekBar.max = it?.toInt() ?: 0
            connectedBinding.durationTime.text = TimeFormatter.instance.formatDuration(
              it?.toInt(),
              it?.toInt()
            )
          }
        }

        // Shows the pause icon while preparing or playing, and the play icon for any other event,
        // null included.
        root.observeInView(PlayerManager.instance.playbackStore.playbackEvent) {
          this.playState.setImageResource(
            when (it) {
              PlaybackEvent.PREPARE,
              PlaybackEvent.PLAY  -> R.drawable.cast_svg_player_pause
              else            -> R.drawable.cast_svg_player_play
            }
          )
        }
      }
    }

    /**
     * Wraps around with modular indexing: at index 0 of 3 items, (0 - 1 + 3) % 3 = 2 picks the
     * last item. If indexOf finds no equal item it returns -1 and nothing is played.
     */
    private fun playPrevious() {
      val mediaItems = PlayerManager.instance.playbackStore.playlist.value ?: return
      val currentMediaItem = PlayerManager.instance.playbackStore.currentItem.value ?: return
      val mediaItemIndex = mediaItems.indexOf(currentMediaItem)

      if (mediaItemIndex >= 0) {
        PlayerManager.instance.player?.playMedia(
          mediaItems[(mediaItemIndex - 1 + mediaItems.size) % mediaItems.size],
          0
        )
      }
    }

    /**
     * Wraps to the start: at index 2 of 3 items, (2 + 1 + 3) % 3 = 0.
     */
    private fun playNext() {
      val mediaItems = PlayerManager.instance.playbackStore.playlist.value ?: return
      val currentMediaItem = PlayerManager.instance.playbackStore.currentItem.value ?: return
      val mediaItemIndex = mediaItems.indexOf(currentMediaItem)

      if (mediaItemIndex >= 0) {
        PlayerManager.instance.player?.playMedia(
          mediaItems[(mediaItemIndex + 1 + mediaItems.size) % mediaItems.size],
          0
        )
      }
    }

    /**
     * END restarts from zero. Any other event, null included, starts the current item, or else the
     * first playlist item, from position 0, and returns if there is neither.
     */
    private fun playPause() {
      when (PlayerManager.instance.playbackStore.playbackEvent.value) {
        PlaybackEvent.PREPARE, PlaybackEvent.PLAY -> PlayerManager.instance.player?.setPlaying(false)
        PlaybackEvent.PAUSE           -> PlayerManager.instance.player?.setPlaying(true)
        PlaybackEvent.END             -> {
          PlayerManager.instance.player?.seekTo(0L)
          PlayerManager.instance.player?.setPlaying(true)
        }
        else                          -> {
          val mediaItem =
            PlayerManager.instance.playbackStore.currentItem.value ?: PlayerManager.instance.playbackStore.playlist.value?.firstOrNull() ?: return
          PlayerManager.instance.player?.playMedia(mediaItem, 0L)
        }
      }
    }

    private fun stopPlay() {
      PlayerManager.instance.player?.stopCast()
    }

    private fun showNavigationButtons(visible: Boolean) {
      connectedBinding.playPrevious.visibility = if (visible) View.VISIBLE else View.GONE
      connectedBinding.playNext.visibility = if (visible) View.VISIBLE else View.GONE
    }



    /**
     * Shared by both time-shift methods. updateTimeShiftSeekBar reads the milliseconds of the time
     * that updateTimeLabels last set here.
     */
    private val calendar = lazy { Calendar.getInstance() }
    /**
     * 86400 seconds, passed as the total to formatDuration for the clock-style labels.
     */
    private val secondsPerDay = 24 * 60 * 60

    private var seeking = false

    override fun show() {
        super.show()
        // Expanding after super.show() opens the sheet at full height instead of peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }


    /**
     * durationTime shows the current time as seconds of the day. positionTime shows that time
     * minus the offset: at 14:30:00 (52200 s), max 7200 and progress 5400 give 52200 - 1800 =
     * 50400, which is 14:00:00.
     */
    private fun updateTimeLabels() {
        var currentMediaItem = PlayerManager.instance.playbackStore.currentItem.value
        val isTimeShift = currentMediaItem?.type == "timeShift"
        if (connectedBinding.timeShiftSeekBar.isVisible && isTimeShift) {
            calendar.value.time = Date()
            val secondsOfDay =
                calendar.value[Calendar.HOUR_OF_DAY] * 60 * 60 + calendar.value[Calendar.MINUTE] * 60 + calendar.value[Calendar.SECOND]

            connectedBinding.positionTime.text = TimeFormatter.instance.formatDuration(
                (secondsOfDay - (connectedBinding.timeShiftSeekBar.max - connectedBinding.timeShiftSeekBar.progress)).toInt(),
                secondsPerDay
            )
            connectedBinding.durationTime.text =
                TimeFormatter.instance.formatDuration(secondsOfDay.toInt(), secondsPerDay)
        }
    }

    private fun updateTimeShiftSeekBar() {
        var currentMediaItem = PlayerManager.instance.playbackStore.currentItem.value
        val isTimeShift = currentMediaItem?.type == "timeShift"
        if (connectedBinding.timeShiftSeekBar.isVisible && isTimeShift) {
            updateTimeLabels()

            // Re-schedule update for the next second
            val ms = calendar.value.get(Calendar.MILLISECOND)
            connectedBinding.timeShiftSeekBar.removeCallbacks(updateTimeRunnable)
            connectedBinding.timeShiftSeekBar.postDelayed(updateTimeRunnable, 1000 - ms.toLong())
        }
    }

    /**
     * Calls back into updateTimeShiftSeekBar to form the per-second loop. The same instance must
     * be used, so that removeCallbacks matches the pending post.
     */
    private val updateTimeRunnable = Runnable { updateTimeShiftSeekBar() }
}
