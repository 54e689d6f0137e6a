/*
 * Provides a video control overlay: it inflates a layout, wires a play/pause checkbox, a
 * full-screen checkbox and a seek bar, and drives the shared MediaManager instance from user
 * input. Player events reach it through the PlayStateListener callbacks and through a
 * Player.Listener built with this view as its argument. These events toggle the loading spinner
 * and the play/pause state. They also start and stop a main-thread handler that refreshes the time
 * labels and seek bar every 250 ms. The refresh loop starts on attach or when playback begins, and
 * stops on completion, pause, detach or while the user drags the seek bar. A display cutout inset
 * is read once after construction and pads the controls in landscape.
 */
package com.tellato.qucikplayer.signlePlayer.base

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import com.example.quickPlayer.R
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.tellato.qucikplayer.signlePlayer.shortVideo.MediaManager
import com.tellato.qucikplayer.view.EasyCheckbox
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import p8.BaseVideoData
import p8.PlayStateListener
import p8.PlayerCallBack
import r8.TimeFormatter

open class BasePlayController(context: Context, layoutId: Int = R.layout.video_base_controller) :
    FrameLayout(context, null), PlayStateListener, EasyCheckbox.CheckedChangeListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Set only through bindVideoData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseVideoData: BaseVideoData

    /**
     * playCallBackListener returns whatever listener is currently stored here, so replacing this
     * field changes what that getter hands out.
     */
    var playerCallBackListener: Player.Listener = PlayerCallBack(this)

    val playCallBackListener: Player.Listener
        get() = playerCallBackListener

    /**
     * Self-rescheduling refresh loop: each message with what == 1 updates the display, then posts
     * the next one 250 ms later, giving about four refreshes per second until removeMessages(1) is
     * called.
     */
    private var progressHandler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == 1) {
                    updateTimeDisplay()
                    // Dropping queued 1-messages first keeps a single chain alive even when
                    // sendEmptyMessage(1) was called again while one was already pending.
                    removeMessages(1)
                    sendEmptyMessageDelayed(1, 250)
                }
            }
        }

    var playPause: EasyCheckbox
    var playProgress: SeekBar
    var loadingProgress: ProgressBar?
    var currentTimeView: TextView
    var durationTimeView: TextView

    private val controlParent: ViewGroup
    var fullScreen: EasyCheckbox
    /**
     * First non-zero safe inset of the cutout, checked in the order top, bottom, left, right; it
     * stays 0 below API 28 or without a cutout.
     */
    private var cutoutInset: Int = 0

    init {
        MediaManager.instance.enableCache(false)
        LayoutInflater.from(context).inflate(layoutId, this)
        playPause = findViewById<EasyCheckbox>(R.id.playPause)
        playProgress = findViewById<SeekBar>(R.id.playProgress)
        loadingProgress = findViewById(R.id.loadingProgress)
        currentTimeView = findViewById<TextView>(R.id.currentTimeView)
        durationTimeView = findViewById<TextView>(R.id.durationTimeView)
        controlParent = findViewById<ViewGroup>(R.id.control_parent)
        fullScreen = findViewById<EasyCheckbox>(R.id.fullScreen)
        fullScreen.setOnCheckedChangeListener(this)
        playPause.setOnCheckedChangeListener(this)
        playProgress.setOnSeekBarChangeListener(this)
        // If the context wraps no Activity, no inset is read and cutoutInset stays 0; posting
        // defers the read instead of querying rootWindowInsets during construction.
        val rootView = findActivity(context)?.window?.decorView
        rootView?.post {
            // 只对 API 28+ 生效
            if (Build.VERSION.SDK_INT >= 28) {
                rootView.rootWindowInsets?.displayCutout?.let { cutout ->
                    if (cutoutInset == 0) {
                        cutoutInset = cutout.safeInsetTop
                    }
                    if (cutoutInset == 0) {
                        cutoutInset = cutout.safeInsetBottom
                    }
                    if (cutoutInset == 0) {
                        cutoutInset = cutout.safeInsetLeft
                    }
                    if (cutoutInset == 0) {
                        cutoutInset = cutout.safeInsetRight
                    }
                }
            }
        }
    }

    /**
     * Reached only from user drags: it moves the bar and label at once, seeks the player to the
     * same value and resumes playback, so dragging while paused starts playing.
     */
    private fun setProgress(progress: Int) {
        playProgress.progress = progress
        currentTimeView.text = TimeFormatter.formatProgress(progress)
        MediaManager.instance.seekTo(progress.toLong())
        MediaManager.instance.startPlay()
    }

    /**
     * Syncs the checkbox with the manager's playWhenReadyValue before filling in the times.
     */
    override fun onStart() {
        this.visible()
        playPause.isChecked = MediaManager.instance.playWhenReadyValue
        updateTimeDisplay()
    }

    override fun onError(exception: PlaybackException) {
    }

    /**
     * Stops the refresh loop so the labels keep the final position; unchecking the box means a
     * later tap goes through the restart branch of onCheckedChanged.
     */
    override fun onComplete() {
        playPause.isChecked = false
        loadingProgress?.gone()
        progressHandler.removeMessages(1)
    }

    /**
     * onIsPlayingChanged hides the spinner again once playback actually runs.
     */
    override fun onReset() {
        loadingProgress?.visible()
    }

    /**
     * The full-screen box also reports here but is ignored. Any play/pause change while the
     * manager reports ended calls restartPlayback instead of only setting playWhenReady.
     */
    override fun onCheckedChanged(view: EasyCheckbox, isChecked: Boolean) {
        if (view.id == R.id.playPause) {
            MediaManager.instance.playWhenReady = isChecked
            if (MediaManager.instance.isEnded) {
                MediaManager.instance.restartPlayback()
            } else {
                MediaManager.instance.playWhenReady = isChecked
            }
        }
    }

    /**
     * Subclasses override this to react to new data; the base version only stores it.
     */
    open fun bindVideoData(baseVideoData: BaseVideoData) {
        this.baseVideoData = baseVideoData
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity is found; returns null for a
     * null context or when the chain ends in a non-Activity base.
     */
    fun findActivity(context: Context?): Activity? =
        when (context) {
            null -> null
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }

    /**
     * Pulls position, duration and buffered position from the manager on every tick. Max is set
     * before progress because the seek bar clamps progress to the current max.
     */
    open fun updateTimeDisplay() {
        durationTimeView.text = TimeFormatter.format(MediaManager.instance.currentPosition)
        durationTimeView.text = TimeFormatter.format(MediaManager.instance.duration)
        currentTimeView.text = TimeFormatter.format(MediaManager.instance.currentPosition)
        playProgress.max = MediaManager.instance.duration.toInt()
        playProgress.secondaryProgress = MediaManager.instance.bufferedPosition.toInt()
        playProgress.progress = MediaManager.instance.currentPosition.toInt()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In landscape, keep the controls clear of the display cutout
        if ((findActivity(context)?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE ||
                    findActivity(context)?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        ) {
            controlParent.setPadding(cutoutInset, 0, cutoutInset, 0)
        }
        // Restarts the refresh loop after reattaching only if the manager wants to play and has
        // not ended.
        if (MediaManager.instance.playWhenReadyValue && !MediaManager.instance.isEnded) {
            progressHandler.sendEmptyMessage(1)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Undoes the cutout padding and stops the loop, so no queued refresh touches a detached
        // view.
        controlParent.setPadding(0, 0, 0, 0)
        progressHandler.removeMessages(1)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // After the end this is ignored, so the stopped state set by onComplete isn't undone;
        // otherwise playing hides the spinner and starts the loop, and not playing stops it.
        if (MediaManager.instance.isEnded) {
            return
        }
        if (isPlaying) {
            loadingProgress?.gone()
            progressHandler.sendEmptyMessage(1)
        } else {
            progressHandler.removeMessages(1)
        }
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        playPause.isChecked = playWhenReady
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, isFromUser: Boolean) {
        // Progress set by updateTimeDisplay also arrives here with isFromUser false and is
        // skipped, so only drags seek.
        if (isFromUser) {
            setProgress(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // Pausing the loop during a drag keeps updateTimeDisplay from pulling the thumb back to
        // the player's position.
        progressHandler.removeMessages(1)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Resumes refreshes after the drag even if playback was paused, since setProgress has
        // already called startPlay.
        progressHandler.sendEmptyMessage(1)
    }

    companion object
}
