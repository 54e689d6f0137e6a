/*
 * Audio playback controller on top of BasePlayController, inflating audio_base_controller unless
 * another layout is given. Four buttons route clicks to onClick. Rewind and forward seek the
 * shared MediaManager video view by 15 000 ms. Previous and next clicks are handed to optional
 * callbacks. Each time display update and each playing-state change is also passed on to the
 * matching callback.
 */
package com.tellato.qucikplayer.signlePlayer.audio

import android.content.Context
import android.view.View
import com.example.quickPlayer.R
import com.tellato.qucikplayer.signlePlayer.base.BasePlayController
import com.tellato.qucikplayer.signlePlayer.shortVideo.MediaManager

/**
 * 音频播放控制器类，继承自BasePlayController
 */
open class AudioController
/**
 * 构造函数，初始化音频播放控制器
 */
constructor(
    context: Context, res: Int = R.layout.audio_base_controller
) : BasePlayController(context, res), View.OnClickListener {
    var nextClickListener: (() -> Unit)? = null
    var beforeClickListener: (() -> Unit)? = null
    var playPauseClickListener: (() -> Unit)? = null
    // Unit step in milliseconds. The seek buttons multiply it by 15, so each press moves 15 000
    // ms.
    private val duration: Long = 1000 //FF RR 毫秒数
    var rewind15min: View  // 快退
    var forward15min: View // 快进
    var before: View // 上一首
    var next: View // 下一首
    var onProgressChangedListener: ((duration: Long, currentPosition: Long) -> Unit)? = null
    fun setOnBeforeClickListener(beforeClickListener: () -> Unit) {
        this.beforeClickListener = beforeClickListener
    }
    fun setOnNextClickListener(nextClickListener: () -> Unit) {
        this.nextClickListener = nextClickListener
    }
    fun setOnPlayPauseClickListener(playPauseClick: () -> Unit) {
        this.playPauseClickListener = playPauseClick
    }

    // Runs after the BasePlayController constructor has inflated res, so a custom layout must
    // contain all four ids or these non-null assignments fail.
    init {
        this.next = findViewById(R.id.next)
        this.before = findViewById(R.id.before)
        this.rewind15min = findViewById(R.id.rewind15min)
        this.forward15min = findViewById(R.id.forward15min)
        next.setOnClickListener(this)
        before.setOnClickListener(this)
        rewind15min.setOnClickListener(this)
        forward15min.setOnClickListener(this)
    }

    // After the base display refresh, reports MediaManager's duration and position in that order.
    override fun updateTimeDisplay() {
        super.updateTimeDisplay()
        if (onProgressChangedListener != null) {
            var mediaManager = MediaManager.instance
            onProgressChangedListener!!(
                mediaManager.duration,
                mediaManager.currentPosition
            )
        }
    }

    // A null view or an unknown id matches no branch and does nothing.
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.rewind15min) {
            MediaManager.instance.videoView?.seekBackward(duration * 15)
        } else if (id == R.id.forward15min) {
            MediaManager.instance.videoView?.seekForward(duration * 15)
        } else if (id == R.id.before) {
            beforeClickListener?.invoke()

        } else if (id == R.id.next) {
            nextClickListener?.invoke()
        }

    }

    // Fires on both start and stop of playback. The callback is not told which one happened.
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (playPauseClickListener != null) {
            playPauseClickListener!!()
        }
    }
}
