/*
 * Base holder of an ExoPlayer and its host context. As a lifecycle observer it pauses on ON_PAUSE
 * and resumes on ON_RESUME. As a player listener it leaves empty hooks for subclasses. As a
 * session controller it creates a SessionManager once in onStart and turns orientation requests
 * into Activity orientation changes. The Activity is found by unwrapping context, so context must
 * be set before orientation or keep-screen-on changes have any effect. Read-only properties fall
 * back to 0 or false while player is null.
 */
package com.tellato.qucikplayer.signlePlayer.base

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ActivityInfo
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.zalsaro.common.util.LogUtil
import player.BaseVideoData
import player.PlayerEventListener
import session.LifecycleHook
import session.SessionManager

/**
 * 播放管理器基类，用于管理视频播放器的状态和交互
 * 实现了LifecycleObserver接口，可以感知生命周期变化
 * 实现了PlayerEventListener接口，处理播放器事件回调
 * 实现了SessionController接口，处理媒体会话控制
 */
open class BaseMediaManager : LifecycleObserver, PlayerEventListener, SessionManager.SessionController {

    // 播放状态相关变量
    var player: ExoPlayer? = null                          // ExoPlayer实例
    /**
     * Starts false, so the first onStart creates and attaches the media session.
     */
    private var released = false                           // 播放器是否已释放
    /**
     * Set from the inverse of the value given to the isPlayWhenReady setter, and cleared by
     * startPlay.
     */
    private var userPaused = false                         // 用户是否手动暂停
    var mediaListener: BaseVideoData? = null               // 媒体监听器

    // 上下文和视图
    var context: Context? = null                           // 上下文
    /**
     * Created at most once in onStart and kept afterwards.
     */
    private var mediaSession: SessionManager? = null       // 媒体会话控制
   /**
    * Notified before the player null check in pausePlay and startPlay, so it hears pause and
    * resume even without a player.
    */
   private var lifecycleHook: LifecycleHook? = null        // 生命周期钩子

    val playbackState: PlayErrorHandler= PlayErrorHandler()

    var containerView: View? = null
    /**
     * 未释放且尚未创建媒体会话时，创建并绑定媒体会话
     */
    override fun onStart() {
        // Creates the session only once, and never after release.
        if (mediaSession == null && !released) {
            try {
                mediaSession = SessionManager();

                // If attach throws, mediaSession is already non-null, so later onStart calls do
                // not retry. Only a failing constructor leaves it null and allows a retry.
                mediaSession?.attach(context, this, released)
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 播放错误回调
     * @param error 错误信息
     */
    override fun onError(error: PlaybackException) {

    }

    /**
     * 播放完成回调
     */
    override fun onComplete() {
    }

    /**
     * 播放器重置回调
     */
    override fun onReset() {
    }

    /**
     * 设置横屏
     */
    override fun landscape() {
        // Does nothing when context is null or no Activity is reachable from it.
        val activity = findActivity(context)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * 设置竖屏
     */
    override fun portrait() {
        val activity = findActivity(context)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * 设置反向横屏
     */
    override fun reverseLandscape() {
        val activity = findActivity(context)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
    }

    /**
     * 查找Activity引用
     * @param context 上下文
     * @return Activity实例
     */
    fun findActivity(context: Context?): Activity? {
        // Walks the baseContext chain. A theme wrapper around an Activity resolves to that
        // Activity, while an application context ends at a non-wrapper and returns null.
        if (context is Activity) {
            return context
        } else if (context is ContextWrapper) {
            return findActivity(context.baseContext)
        }
        return null
    }

    /**
     * 播放状态改变回调
     * @param isPlaying 是否正在播放
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
    }

    /**
     * 播放器播放状态改变回调
     * @param playWhenReady 是否准备好播放
     * @param reason 变化原因
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
    }

    /**
     * 判断播放器是否为空
     * @return 是否为空
     */
   fun isPlayerNull(): Boolean {
        // Logs an error each time it finds no player, so callers that use it as a guard also log.
        if (player == null) {
            LogUtil.e("BaseVideoManager","player is null")
            return true
        }
        return false
    }

    /**
     * 暂停播放
     * 清除屏幕常亮标志
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    @SuppressLint("RestrictedApi")
    fun pausePlay() {
        lifecycleHook?.onPause()
        if (isPlayerNull()) {
            return
        }
        // Stops playback but leaves userPaused unchanged, unlike the isPlayWhenReady setter.
        player?.playWhenReady=false
        val activity = findActivity(context)
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * 释放播放器资源
     * 清除上下文引用
     */
    open  fun releasePlayer() {
        // Only drops the context here, after which orientation and screen flag calls find no
        // Activity. It is open so subclasses can extend it.
        context=null
    }

    /**
     * 开始播放
     * 设置屏幕常亮标志
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @SuppressLint("RestrictedApi")
   fun startPlay() {
        lifecycleHook?.onResume()
        // Resumes only when a videoView is attached and its matchesComparator returns true. A null
        // videoView counts as no match.
        if (isPlayerNull() || videoView?.matchesComparator() != true) {
            return
        }
        player?.playWhenReady=true
        userPaused = false
        val activity = findActivity(context)
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * 重新开始播放
     * 准备播放器并跳转到开始位置
     */
   fun restartPlayback() {
        if (isPlayerNull()) {
            return
        }
        // Prepares first so a stopped or failed player can play again, then starts from position
        // 0.
        player?.prepare()
        player?.playWhenReady=true
        player?.seekTo(0)
    }


    var videoView: BaseVideoView? = null                        // 视频视图

    /**
     * 获取是否准备好播放
     * @return 是否准备好播放
     */
    /**
     * 设置是否准备好播放
     * @param playWhenReady 是否准备好播放
     */

    var isPlayWhenReady: Boolean
        get() = player?.playWhenReady ?: false
        set(playWhenReady) {
            // Records a false value as a user pause before passing it to the player. With no
            // player only the flag changes, and the getter still reports false.
            this.userPaused = !playWhenReady
            player?.playWhenReady = playWhenReady
        }


    /**
     * 跳转到指定位置
     * @param i 跳转位置
     */
    fun seekTo(i: Long) {
        if (isPlayerNull()) {
            return
        }
        player?.seekTo(i)
    }

    val bufferedPosition: Long
        /**
         * 获取缓冲位置
         * @return 缓冲位置
         */
        get() = player?.bufferedPosition ?: 0

    val currentPosition: Long
        /**
         * 获取当前位置
         * @return 当前位置
         */
        get() = player?.currentPosition ?: 0

    /**
     * False while player is null, because a null state never equals STATE_ENDED.
     */
    val isEnded: Boolean
        /**
         * 获取是否播放结束
         * @return 播放结束
         */
        get() = player?.playbackState == Player.STATE_ENDED

    /**
     * Unlike the other getters, this one goes through isPlayerNull, so it logs when there is no
     * player.
     */
    val isActuallyPlaying: Boolean
        /**
         * 获取是否播放中
         * @return 是否播放中
         */
        get() = if (isPlayerNull()) {
            false
        } else player?.isPlaying == true

    /**
     * Returns whatever the player reports, which can be ExoPlayer's unset-time constant before the
     * duration is known, and 0 only when player is null.
     */
    val duration: Long
        /**
         * 获取总时长
         * @return 总时长
         */
        get() = player?.getDuration() ?: 0

}
