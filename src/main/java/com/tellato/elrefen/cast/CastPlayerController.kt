/*
 * Full-screen overlay that covers a local player while the same content is being cast. Changes to
 * the cast connection, to playback events or to contentId all lead to refreshState, which decides
 * whether casting covers this content and sets the mode through setInterruptPlay. Entering the
 * mode shows the overlay with a poster and suspends the attached ElreFenView. Leaving it hides the
 * overlay, seeks the player and resumes it. Button taps go to the three optional callbacks.
 */
package com.tellato.elrefen.cast

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import app.media.observeInView
import app.playback.PlayerManager

import com.tellato.elrefen.R
import com.tellato.elrefen.cast.bean.framework.MediaItem
import com.tellato.elrefen.player.elreFen.ElreFenView
import com.zalsaro.common.expand.viewExpand.loadImage

import app.state.ConnectionState
import app.state.PlaybackEvent

/**
 * 全屏投屏界面
 */
class CastPlayerController @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {


    //返回按钮点击事件监听
    var backClickListener: (() -> Unit)? = null
    //全屏按钮点击事件监听
    var fullClickListener: (() -> Unit)? = null
    //投屏按钮点击事件监听
    var castClickListener: (() -> Unit)? = null

    //设置当前的内容ID
    var contentId: String? = null
        set(value) {
            // Equal values return early, so only a real change of content ID re-runs refreshState.
            if (field == value) {
                return
            }
            field = value

            refreshState()
        }
    //设置指定的播放器
    var playerView: ElreFenView? = null
        set(value) {
            if (field == value) {
                return
            }
            field = value

            //中断当前的播放，播放投屏内容
            if (interruptPlay && value != null) {
                // A player attached while the overlay is already active is suspended here, because
                // setInterruptPlay will not run again while the flag stays unchanged.
                value.suspendPlay()
            }
        }

    //中断当前内容播放，播放投屏内容
    private var interruptPlay: Boolean = false


    private var posterView: ImageView? = null


    init {
        View.inflate(context, R.layout.player_controll_view_cast, this)

        // Stays hidden until refreshState finds that casting covers this content.
        setVisibility(View.GONE)
        // Consumes clicks so they don't reach the views underneath
        setOnClickListener { }
        findViewById<View>(R.id.player_back)
            .setOnClickListener {
                backClickListener?.invoke()
            }
        findViewById<View>(R.id.full_screen)
            .setOnClickListener {
                fullClickListener?.invoke()
            }
        findViewById<View>(R.id.castView)
            .setOnClickListener {
                castClickListener?.invoke()
            }

        // Either change can start or end casting for this content, so both observers re-run
        // refreshState.
        observeInView(PlayerManager.instance.castStore.player) {
           onConnectionChanged(it)
        }
        observeInView(PlayerManager.instance.playbackStore.playbackEvent) {
            onPlayStateChanged(it)
        }
        posterView = findViewById(R.id.poster)

        // The high elevation draws the overlay above sibling views that have a lower elevation.
        setElevation(1000f)
    }


    /**
     * The method only acts on a real change, so showing, suspending, seeking and resuming each
     * happen once per transition, not on every refresh.
     */
    private fun setInterruptPlay(value: Boolean) {
        if (interruptPlay == value) {
            return
        }

        interruptPlay = value

        if (interruptPlay) {
            setVisibility(View.VISIBLE)
            playerView?.suspendPlay()
        } else {
            setVisibility(View.GONE)

            val playItem = PlayerManager.instance.playbackStore.findItemByContentId(contentId)
            when (playItem?.type) {
                "vod", "catchup" -> {
                    // A VOD or catch-up item resumes from its stored position, or 0 when none is
                    // saved. The value is multiplied by 1000, so 90 seeks to 90000.
                    val position =
                        PlayerManager.instance.playbackStore.resumePositions[contentId] ?: 0L
                    playerView?.seekTo(position * 1000)
                }

                "timeShift" -> {
                    // A time-shift item seeks by the gap between maxTimeShift and timeShift, each
                    // defaulting to 0. With 3600 and 600 the call receives (3600 - 600) * 1000 =
                    // 3000000.
                    playerView?.seekTimeShift(
                        ((playItem?.maxTimeShift
                            ?: 0L) - (playItem?.timeShift ?: 0L)) * 1000
                    )
                }
            }
            // Any other type, or no matching item, skips the seek and only resumes.
            playerView?.resumePlay()
        }
    }

    fun getInterruptPlay(): Boolean {
        return interruptPlay
    }


    /**
     * 切换控制器到其它容器下
     */
    fun reparentTo(playerContainer: ViewGroup) {
        // Removing first from the current parent, whichever container it is, moves this view to
        // the end of the child list so it draws last.
        (parent as? ViewGroup)?.removeView(this)
        playerContainer.addView(this)
    }

    /**
     * 更新状态
     */
    fun refreshState() {
        // All three store values are read at call time, so every trigger evaluates the same
        // combined condition.
        val cast: ConnectionState? =
            PlayerManager.instance.castStore.player.value
        val currentItem: MediaItem? =
            PlayerManager.instance.playbackStore.currentItem.value
        val state: PlaybackEvent? =
            PlayerManager.instance.playbackStore.playbackEvent.value
        if (currentItem != null && currentItem.contentId == contentId && cast == ConnectionState.CONNECTED && state != PlaybackEvent.IDLE && state != null) {
            setInterruptPlay(true)
            // The poster is reloaded on every refresh that keeps this mode, not only when the mode
            // starts.
            posterView?.loadImage(
                context, currentItem.poster,
                R.drawable.placeholder_banner_1500x840
            )
        } else {
            setInterruptPlay(false)
        }
    }
    /**
     * The event and state arguments in these handlers are ignored, because refreshState reads the
     * stores itself.
     */
    private fun onPlayStateChanged(event: PlaybackEvent?){
        refreshState()
    }

    private fun onConnectionChanged(state: ConnectionState?){
        refreshState()
    }
}
