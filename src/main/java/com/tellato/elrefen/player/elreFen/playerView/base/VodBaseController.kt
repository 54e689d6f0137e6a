/*
 * Extends the shared controller for on-demand playback with playlist binding and a timed
 * free-preview mode. Setting playList rebinds two LiveData observers, which forward the media list
 * and the current item to the open hooks onPlayListSet and onMediaSet. setPreviewConfig turns
 * preview on, and a main-thread handler counts down the remaining seconds while playing, pausing
 * when playback stops or the view detaches. The preview ends when the countdown runs out, when
 * position passes the preview length, or when rental is tapped; endPreview then asks the listener
 * to play.
 */
package com.tellato.elrefen.player.elreFen.playerView.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.media.ViewLiveDataBinder
import com.tellato.elrefen.R
import com.tellato.elrefen.base.MediaData
import player.MediaPlaylistState

/**
 * 点播控制器的基类
 */
@SuppressLint("ViewConstructor")
abstract class VodBaseController(context: Context, attrs: AttributeSet?) :
    BaseController(context, attrs) {

    // 试看时间控件
    private var previewTimeView = findViewById<TextView>(R.id.previewTime)

    // 立即租赁按钮
    private var rentalView = findViewById<TextView>(R.id.rental)

    // 试看控件
    private var previewParent: ViewGroup = findViewById(R.id.previewParent)

    /**
     * Both values are in seconds, and the label shows previewDuration minus previewElapsed.
     */
    private var previewElapsed: Long = 0 //试看已流逝时长
    private var previewDuration: Long = 0 //试看时长
    private var previewActive = false

    //绑定播放列表对应的LiveData
    private val playListObserver = ViewLiveDataBinder<ArrayList<MediaData>>(this) {
        onPlayListSet(it)
    }

    open var playList: MediaPlaylistState? = null
        set(value) {
            // Assigning the same instance returns early, so the observers are not rebound.
            if (field == value) {
                return
            }
            field = value
            playListObserver.liveData = value?.mediaListLive
            mediaObserver.liveData = value?.currentMediaLive
        }

    open fun onPlayListSet(playList: ArrayList<MediaData>?) {}

    private val mediaObserver = ViewLiveDataBinder<MediaData>(this) {
        onMediaSet(it)
    }

    open fun onMediaSet(media: MediaData?) {}

    // MediaPlayer reports isPlaying here (its onIsPlayingChanged): the countdown ticks while playing.
    private var playing = false

    /**
     * The playing flag is stored even outside preview so onAttachedToWindow can resume the
     * countdown. While previewing, each start of playback queues a one-second tick and each stop
     * cancels it.
     */
    override fun onBufferingChanged(isPlaying: Boolean) {
        super.onBufferingChanged(isPlaying)
        playing = isPlaying
        if (!previewActive) return
        if (isPlaying) {
            countdownHandler.sendEmptyMessageDelayed(6, 1000L)
        } else {
            countdownHandler.removeMessages(6)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The hasMessages check keeps a re-attach from queuing a second tick, which would make the
        // countdown advance twice per second.
        if (previewActive && playing && !countdownHandler.hasMessages(6)) {
            countdownHandler.sendEmptyMessageDelayed(6, 1000L)
        }
    }

    override fun onDetachedFromWindow() {
        countdownHandler.removeMessages(6)
        super.onDetachedFromWindow()
    }


    /**
     * Clears the preview state without calling onPlay, unlike endPreview.
     */
    override fun showPlayingHideHint() {
        super.showPlayingHideHint()
        previewElapsed = 0L
        countdownHandler.removeMessages(6)
        setPreview(false)
    }

    override fun onProgressUpdate(position: Long, duration: Long, buffered: Long, isPlaying: Boolean) {
        super.onProgressUpdate(position, duration, buffered, isPlaying)
        // previewDuration is in seconds and position in milliseconds, so a 30 s preview ends once
        // position reaches 30,000.
        if (previewActive && (position >= previewDuration * 1000)) {
            endPreview()
        }
    }

    override fun onStart() {
        super.onStart()
        if (previewActive) {
            previewElapsed = 0L
            countdownHandler.removeMessages(6)
            setPreview(false)
        }
    }

    fun endPreview() {
        //结束试看
        previewElapsed = 0L
        countdownHandler.removeMessages(6)
        setPreview(false)
        controllerViewListener?.onPlay()
    }

    override fun onCompletion() {
        //开启自动连播且有下一集时隐藏重播按钮
        val playList = playList
        // With auto-play on and a next item available, the replay button is hidden and the base
        // completion handling is skipped.
        if (playList != null && playList.autoPlayEnabled && playList.hasNextMedia()) {
            replayView.visibility = View.GONE
            return
        }
        super.onCompletion()

    }

    /**
     * 设置试看配置
     */
    fun setPreviewConfig(previewTime: Long) {
        //开始试看
        setPreview(true)
        // Neither previewElapsed nor the tick is touched here; counting starts on the next
        // onBufferingChanged(true), or on re-attach while playing.
        this.previewDuration = previewTime
        previewTimeView.text = previewTime.toString()
        //立即租赁
        rentalView.setOnClickListener {
            endPreview()
        }
    }

    /**
     * 设置试看
     */
    private fun setPreview(isPreview: Boolean) {
        previewActive = isPreview
        if (isPreview) {
            previewParent.visibility = View.VISIBLE
        } else {
            previewParent.visibility = View.GONE
        }
    }


    /**
     * Bound to the main looper so each tick can update the countdown view.
     */
    private val countdownHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) { //开始定时处理，每秒处理一次
            super.handleMessage(msg)
            if (msg.what == 6) {
                removeMessages(6) //移除当前msg

                // Each tick adds one second. With a duration of 30, the first tick shows 29, and
                // the 30th tick ends the preview instead of showing 0.
                previewElapsed += 1
                if ((previewDuration - previewElapsed) == 0L) {
                    endPreview()
                    return
                }

                previewTimeView.text = ("${previewDuration - previewElapsed}").toString()
                //一秒后继续更新倒计时
                sendEmptyMessageDelayed(6, 1000L)
            }
        }
    }

    companion object
}
