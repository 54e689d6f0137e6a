/*
 * Shows the controls for an active cast session and chooses which dialog to display from the
 * shared playback state in PlayerManager. The outer dialog observes the playlist and the cast
 * connection state. Each playlist emission replaces the visible inner dialog: NoMediaDialog when
 * the list is null or empty, and ConnectedBottomSheet otherwise. The connection observer tears
 * everything down once the cast is NOT_CONNECTED. Both inner dialogs call back into the outer
 * dismiss from their own dismiss, so closing either one also closes the host dialog.
 * ConnectedBottomSheet binds its buttons, seek bars and labels to PlayerManager's playbackStore
 * and sends user actions to PlayerManager.instance.player.
 */
package app.cast.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.binding.AbstractCastTabletPlayerBinding
import app.binding.AbstractDisconnectDialogBinding
import app.media.observeInView
import app.playback.PlayerManager
import app.state.ConnectionState
import app.state.PlaybackEvent
import app.player.ads.TimeFormatter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tellato.elrefen.R
import com.tellato.elrefen.cast.bean.framework.MediaItem
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.loadImage
import player2.PlayerDialogs
import java.util.Calendar
import java.util.Date
import kotlin.math.max

class CastConnectedDialog(
    context: Context,
) : Dialog(context) {
    /**
     * Holds the inner dialog currently on screen, so the next playlist emission or a disconnect
     * can dismiss it; it stays null until the first playlist emission.
     */
    private var currentDialog: Dialog? = null

    init {
        window?.apply {
            val rootView = decorView
            PlayerManager.instance.apply {
                // Both observers are attached to this dialog's decor view through observeInView,
                // which reacts to playbackStore.playlist and castStore.player.
                rootView.observeInView(playbackStore.playlist) { mediaItems ->
                    showConnectionDialog(context, mediaItems)
                }

                rootView.observeInView(castStore.player) { state ->
                    onConnectionStateChanged(state)
                }
            }
        }
    }

    private fun showConnectionDialog(
        context: Context,
        mediaItems: ArrayList<MediaItem>?,
    ) {
        val dialog =
            when {
                // A null or empty playlist selects the no-media dialog; any list with at least one
                // item selects the full controller sheet.
                mediaItems.isNullOrEmpty() -> NoMediaDialog(context)
                else -> ConnectedBottomSheet(context)
            }

        // The previous inner dialog is dismissed before the new one is shown, and its dismiss
        // override also calls this outer dialog's dismiss.
        currentDialog?.dismiss()
        dialog.show()
        currentDialog = dialog
    }

    private fun onConnectionStateChanged(state: ConnectionState?) {
        // Only NOT_CONNECTED closes anything; null and every other state leave the dialogs open.
        if (state == ConnectionState.NOT_CONNECTED) {
            currentDialog?.dismiss()
            dismiss()
        }
    }

    /**
     * Sizes the bottom sheet so it opens at its content's natural height and pins it to the top
     * centre of its coordinator layout.
     */
    fun setupBottomSheet(v: View) {
        // The parent of the content view is the sheet container that BottomSheetBehavior is
        // attached to, so the behavior is looked up on that parent rather than on v.
        val view = v.parent as View
        val behavior = BottomSheetBehavior.from<View?>(view)
        // A measure spec of 0 is MeasureSpec.UNSPECIFIED, so measuredHeight is the content's
        // unconstrained height, and that height becomes the peek height.
        v.measure(0, 0)
        behavior.peekHeight = v.measuredHeight
        // The cast to CoordinatorLayout.LayoutParams relies on the sheet container sitting
        // directly inside a CoordinatorLayout.
        val layoutParams = view.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        view.setLayoutParams(
            layoutParams,
        )
    }

    /**
     * Dialog shown while connected but with no playlist; it offers a close button and a disconnect
     * action.
     */
    inner class NoMediaDialog(
        context: Context,
    ) : Dialog(context) {
        /**
         * The binding is inflated with no parent and is not attached, so setContentView in init is
         * what places it in the dialog.
         */
        private val binding =
            DataBindingUtil.inflate<AbstractDisconnectDialogBinding>(
                LayoutInflater.from(context),
                R.layout.cast_tablet_dialog_connected_no_media,
                null,
                false,
            )

        init {
            setContentView(binding.root)

            binding.apply {
                closeButton.setOnClickListener { onCancelClick(it) }
                disconnectText.setOnClickListener { onDisconnectClick(it) }
            }

            window?.apply {
                // Set transparent background
                setBackgroundDrawable(null)

            }
        }

        private fun onCancelClick(view: View) {
            dismiss()
        }

        /**
         * Asks the current player to disconnect and then dismisses; nothing happens on the player
         * side when the player is null.
         */
        private fun onDisconnectClick(view: View) {
            PlayerManager.instance.player?.disconnect()

            dismiss()
        }

        /**
         * After closing itself, this dialog also dismisses the enclosing CastConnectedDialog, so
         * both go away together.
         */
        override fun dismiss() {
            super.dismiss()

            this@CastConnectedDialog.dismiss()
        }
    }

    /**
     * Bottom-sheet controller for a non-empty playlist, with previous and next, play and pause,
     * stop, a VOD seek bar, a time-shift seek bar and shortcuts to other player dialogs.
     */
    inner class ConnectedBottomSheet(
        context: Context,
    ) : BottomSheetDialog(
            context,
            R.style.BottomSheetDialog_NoContentBackground,
        ) {
        private val binding =
            DataBindingUtil.inflate<AbstractCastTabletPlayerBinding>(
                LayoutInflater.from(context),
                R.layout.cast_tablet_dialog_connected,
                null,
                false,
            )
        /**
         * A single Calendar instance is shared by updateTimeShiftLabels, which sets it to the
         * current time, and scheduleTicker, which reads its milliseconds right after that.
         */
        private val calendar: Calendar by lazy {
            Calendar.getInstance()
        }
        /**
         * True while the user drags the VOD seek bar; the position observer skips updates during
         * that time so the thumb does not jump back to the playback position.
         */
        private var isSeeking = false

        /**
         * 86400, passed as the second argument to formatDuration for wall-clock labels.
         */
        private val secondsPerDay = 24 * 60 * 60

        init {
            setContentView(binding.root)
            // Runs after setContentView, because setupBottomSheet reads the root's parent, which
            // exists only once the content is attached to the sheet.
            setupBottomSheet(binding.root)

            binding.apply {
                closeButton.setOnClickListener { onCloseClick(it) }
                connectButton.setOnClickListener { onPrimaryButtonClick(context, it) }
                mediaListButton.setOnClickListener { onSecondaryButtonClick(context, it) }
                volumeButton.setOnClickListener { onTertiaryButtonClick(context, it) }
                settingButton.setOnClickListener { onQuaternaryButtonClick(context, it) }

                // clickDelay wraps the handler; the handler returns early if the playlist or the
                // current item is null.
                playPreviousButton.clickDelay {
                    PlayerManager.instance.apply {
                        val mediaItems =
                            playbackStore.playlist.value ?: return@apply
                        val currentMedia =
                            playbackStore.currentItem.value ?: return@apply
                        // indexOf uses MediaItem equality; if the current item is not in the
                        // playlist the index is -1 and nothing is played.
                        val currentIndex = mediaItems.indexOf(currentMedia)
                        if (currentIndex >= 0) {
                            // Adding size before the modulo keeps the index non-negative and wraps
                            // around, for example index 0 of 3 gives (0 - 1 + 3) % 3 = 2, the last
                            // item.
                            player?.playMedia(
                                mediaItems[(currentIndex - 1 + mediaItems.size) % mediaItems.size],
                                0L,
                            )
                        }
                    }
                }

                // The VOD bar's progress and max are in the same units as playbackStore.position
                // and duration, and progress is sent unchanged to seekTo.
                vodSeekBar.setOnSeekBarChangeListener(
                    object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(
                            seekBar: SeekBar?,
                            progress: Int,
                            fromUser: Boolean,
                        ) {
                            // Updates the position label for every progress change, whether it
                            // comes from the user or from the position observer, formatted against
                            // the current duration.
                            positionText.text =
                                TimeFormatter.instance.formatDuration(
                                    progress,
                                    PlayerManager.instance.playbackStore
                                        .duration
                                        .value
                                        ?.toInt(),
                                )
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                            isSeeking = true
                        }

                        // Seeking happens only on release, so a drag sends a single seekTo with
                        // the final progress.
                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            isSeeking = false
                            seekBar?.let { sb ->
                                sb.progress.let { progress ->
                                    PlayerManager.instance.player?.seekTo(
                                        progress.toLong(),
                                    )
                                }
                            }
                        }
                    },
                )

                // On the time-shift bar, max is the maximum time shift and progress is max minus
                // the current shift, so the right end is the live edge.
                timeShiftSeekBar.setOnSeekBarChangeListener(
                    object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(
                            seekBar: SeekBar?,
                            progress: Int,
                            fromUser: Boolean,
                        ) {
                            // The position label is hidden when the thumb sits at max, which is
                            // zero shift or live; a null seekBar also leaves the label visible.
                            positionText.visibility =
                                if (seekBar?.let { progress == it.max } == true) View.GONE else View.VISIBLE

                            updateTimeShiftLabels()
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar?) {
                        }

                        // On release the shift is written back to the current item, and only when
                        // that item's type is "timeShift".
                        override fun onStopTrackingTouch(seekBar: SeekBar?) {
                            if (seekBar == null) {
                                return
                            }

                            PlayerManager.instance.apply {
                                playbackStore
                                    .currentItem
                                    .value
                                    ?.let { mediaItem ->
                                        if (mediaItem.type == "timeShift") {
                                            // The shift is the distance from the right end, for
                                            // example max 3600 and progress 3000 give a timeShift
                                            // of 600; max(0, ...) keeps it from going negative.
                                            mediaItem.timeShift = max(0, (seekBar.max - seekBar.progress)).toLong()
                                            // The same item instance is posted back so that
                                            // observers of currentItem, including the one below,
                                            // re-run with the new shift.
                                            playbackStore
                                                .currentItem
                                                .postValue(mediaItem)

                                            // The shift change is passed to the player through
                                            // setQuality using the item's quality, so a null
                                            // quality sends nothing.
                                            mediaItem.quality?.let {
                                                player?.setQuality(
                                                    it,
                                                )
                                            }
                                        }
                                    }
                            }
                        }
                    },
                )

                // Mirror of the previous-button logic, moving one step forward with wrap-around,
                // for example index 2 of 3 gives (2 + 1 + 3) % 3 = 0.
                playNextButton.clickDelay {
                    PlayerManager.instance.apply {
                        val mediaItems =
                            playbackStore.playlist.value ?: return@apply
                        val currentMedia =
                            playbackStore.currentItem.value ?: return@apply
                        val currentIndex = mediaItems.indexOf(currentMedia)
                        if (currentIndex >= 0) {
                            player?.playMedia(
                                mediaItems[(currentIndex + 1 + mediaItems.size) % mediaItems.size],
                                0L,
                            )
                        }
                    }
                }

                playStateButton.clickDelay {
                    PlayerManager.instance.apply {
                        // PREPARE and PLAY pause, PAUSE resumes, END rewinds to 0 and plays, and
                        // any other value, null included, starts playback from scratch.
                        when (playbackStore.playbackEvent.value) {
                            PlaybackEvent.PREPARE,
                            PlaybackEvent.PLAY,
                            -> {
                                player?.setPlaying(
                                    enable = false,
                                )
                            }

                            PlaybackEvent.PAUSE -> {
                                player?.setPlaying(
                                    enable = true,
                                )
                            }

                            PlaybackEvent.END -> {
                                player?.seekTo(0L)
                                player?.setPlaying(
                                    enable = true,
                                )
                            }

                            else -> {
                                (
                                    playbackStore.currentItem.value
                                        ?: playbackStore
                                            .playlist
                                            .value
                                            ?.takeIf { it.isNotEmpty() }
                                            ?.get(0)
                                )?.let {
                                    // Plays the current item, falling back to the first playlist
                                    // entry, from position 0; if both are missing nothing is
                                    // played.
                                    player?.playMedia(it, 0L)
                                }
                            }
                        }
                    }
                }

                // Stop ends the cast through the player, and the connection-state observer of the
                // outer dialog reacts once the state becomes NOT_CONNECTED.
                stopPlayButton.clickDelay {
                    PlayerManager.instance.player?.stopCast()
                }

                root.let { rootView ->
                    PlayerManager.instance.apply {
                        // Previous and next are shown only for playlists of two or more items; a
                        // null or single-item list hides both.
                        rootView.observeInView(playbackStore.playlist) { mediaItems ->
                            val hasMultipleMedia =
                                mediaItems?.size?.let { size -> size > 1 } ?: false

                            binding.playPreviousButton.visibility =
                                if (hasMultipleMedia) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }

                            binding.playNextButton.visibility =
                                if (hasMultipleMedia) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                        }

                        // Re-renders poster, title and the seek-bar layout whenever the current
                        // item changes, including after the time-shift release posts it again.
                        rootView.observeInView(playbackStore.currentItem) { currentMedia ->
                            binding.apply {
                                posterImage.loadImage(
                                    context,
                                    imgUrl = currentMedia?.poster,
                                    placeHolder = R.drawable.placeholder_banner_1500x840,
                                )

                                // A null or empty item name falls back to the generic connected
                                // message string.
                                titleText.text =
                                    if (currentMedia?.name.isNullOrEmpty()) {
                                        context.getString(
                                            R.string.cast_connected_dialog_message,
                                        )
                                    } else {
                                        currentMedia?.name
                                    }

                                // The item type picks the layout: "timeShift" uses the time-shift
                                // bar, "live" and "liveevent" hide all progress UI, and any other
                                // type, null included, uses the VOD bar.
                                when (currentMedia?.type) {
                                    "timeShift" -> {
                                        timeShiftSeekBar.visibility = View.VISIBLE
                                        vodSeekBar.visibility = View.GONE
                                        // With no shift, or a null one, the viewer is at the live
                                        // edge and the position label is hidden, which matches the
                                        // rule in onProgressChanged.
                                        positionText.visibility =
                                            if ((currentMedia?.timeShift ?: 0L) <= 0) View.GONE else View.VISIBLE
                                        durationText.visibility = View.VISIBLE
                                        // A null maxTimeShift gives max 0, which leaves the bar
                                        // with no range.
                                        timeShiftSeekBar.max =
                                            currentMedia?.maxTimeShift?.toInt() ?: 0
                                        // Progress is measured back from max, for example
                                        // maxTimeShift 3600 and timeShift 600 put the thumb at
                                        // 3000.
                                        timeShiftSeekBar.progress =
                                            timeShiftSeekBar.max -
                                            (currentMedia?.timeShift?.toInt() ?: 0)

                                        // Starts, or restarts, the once-per-second refresh of the
                                        // wall-clock labels for time-shift content.
                                        scheduleTicker()
                                    }

                                    "live",
                                    "liveevent",
                                    -> {
                                        timeShiftSeekBar.visibility = View.GONE
                                        vodSeekBar.visibility = View.GONE
                                        positionText.visibility = View.GONE
                                        durationText.visibility = View.GONE
                                    }

                                    else -> {
                                        timeShiftSeekBar.visibility = View.GONE
                                        vodSeekBar.visibility = View.VISIBLE
                                        positionText.visibility = View.VISIBLE
                                        durationText.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }

                        // A null position resets the VOD bar to 0.
                        rootView.observeInView(playbackStore.position) { currentPosition ->
                            if (isSeeking) {
                                return@observeInView
                            }

                            binding.vodSeekBar.progress = currentPosition?.toInt() ?: 0
                        }

                        // Duration updates touch the labels and the VOD bar only for "vod" and
                        // "catchup" items; the position shown is whatever playbackStore.position
                        // holds at that moment.
                        rootView.observeInView(playbackStore.duration) { totalDuration ->
                            playbackStore
                                .currentItem
                                .value
                                ?.type
                                ?.let { type ->
                                    if (type == "vod" ||
                                        type == "catchup"
                                    ) {
                                        binding.positionText.text =
                                            TimeFormatter.instance.formatDuration(
                                                playbackStore.position.value?.toInt(),
                                                totalDuration?.toInt(),
                                            )
                                        // A null duration sets max to 0; durationText formats the
                                        // duration against itself.
                                        binding.vodSeekBar.max = totalDuration?.toInt() ?: 0
                                        binding.durationText.text =
                                            TimeFormatter.instance.formatDuration(
                                                totalDuration?.toInt(),
                                                totalDuration?.toInt(),
                                            )
                                    }
                                }
                        }

                        // The pause icon is shown while preparing or playing, and the play icon
                        // for every other event, null included.
                        rootView.observeInView(playbackStore.playbackEvent) { event ->
                            binding.playStateButton.setImageResource(
                                if (event == PlaybackEvent.PREPARE || event == PlaybackEvent.PLAY) {
                                    R.drawable.cast_svg_player_pause
                                } else {
                                    R.drawable.cast_svg_player_play
                                },
                            )
                        }
                    }
                }

                ControlsPresenter(
                    binding.mediaListBinding,
                )
            }

            window?.apply {
                // Set transparent background
                setBackgroundDrawable(null)
            }
        }

        /**
         * Refreshes the time-shift labels and re-posts itself to run again at the next
         * whole-second boundary, for as long as the time-shift bar is visible and the item stays
         * "timeShift".
         */
        private fun scheduleTicker() {
            val type =
                PlayerManager.instance.playbackStore
                    .currentItem
                    .value
                    ?.type
            val isTimeShift = type == "timeShift"

            // When either check fails nothing is posted, so the tick loop stops until the
            // current-item observer calls this again.
            if (binding.timeShiftSeekBar.isVisible && isTimeShift) {
                updateTimeShiftLabels()

                // The calendar was just set to now inside updateTimeShiftLabels, so a millisecond
                // value of 250 gives a delay of 750 ms and the next tick lands on the second.
                val msToNextSecond = 1000 - calendar.get(Calendar.MILLISECOND)

                // Clears any pending tick first, so calls from both the observer and the runnable
                // keep at most one tick queued.
                binding.timeShiftSeekBar.removeCallbacks(progressUpdater)

                binding.timeShiftSeekBar.postDelayed(
                    progressUpdater,
                    msToNextSecond.toLong(),
                )
            }
        }

        /**
         * Writes wall-clock labels for time-shift playback: durationText shows the time of day
         * now, and positionText shows the time of day being watched.
         */
        private fun updateTimeShiftLabels() {
            val type =
                PlayerManager.instance.playbackStore
                    .currentItem
                    .value
                    ?.type
            val isTimeShift = type == "timeShift"

            if (binding.timeShiftSeekBar.isVisible && isTimeShift) {
                // Refreshes the shared calendar to the current time; scheduleTicker relies on this
                // having run just before it reads the milliseconds.
                calendar.time = Date()

                // Seconds since local midnight, for example 10:00:00 gives 36000.
                val now = calendar.run { get(Calendar.HOUR_OF_DAY) * 3600 + get(Calendar.MINUTE) * 60 + get(Calendar.SECOND) }

                // Subtracts the shift shown on the bar, for example now 36000 with max 3600 and
                // progress 3000 gives 35400, which is 09:50:00.
                val start =
                    now -
                        (binding.timeShiftSeekBar.max - binding.timeShiftSeekBar.progress)

                binding.positionText.text =
                    TimeFormatter.instance.formatDuration(
                        start,
                        this@ConnectedBottomSheet.secondsPerDay,
                    )
                binding.durationText.text =
                    TimeFormatter.instance.formatDuration(
                        now,
                        this@ConnectedBottomSheet.secondsPerDay,
                    )
            }
        }

        /**
         * Declared after init, but it is only used from ticks that run after construction has
         * finished, by which point it is assigned.
         */
        private val progressUpdater =
            Runnable {
                scheduleTicker()
            }

        private fun onCloseClick(view: View) {
            dismiss()
        }

        /**
         * The connect button opens the speed dialog from PlayerDialogs; the other three handlers
         * below each open one further PlayerDialogs dialog.
         */
        private fun onPrimaryButtonClick(
            context: Context,
            view: View,
        ) {
            PlayerDialogs.instance.showSpeedDialog(
                context,
            )
        }

        private fun onSecondaryButtonClick(
            context: Context,
            view: View,
        ) {
            PlayerDialogs.instance.showAudioDialog(context)
        }

        private fun onTertiaryButtonClick(
            context: Context,
            view: View,
        ) {
            PlayerDialogs.instance.showDownloadDialog(
                context,
            )
        }

        private fun onQuaternaryButtonClick(
            context: Context,
            view: View,
        ) {
            PlayerDialogs.instance.showSubtitleDialog(
                context,
            )
        }

        /**
         * Closing the sheet, from the close button or otherwise, also dismisses the enclosing
         * CastConnectedDialog.
         */
        override fun dismiss() {
            super.dismiss()

            this@CastConnectedDialog.dismiss()
        }
    }
}
