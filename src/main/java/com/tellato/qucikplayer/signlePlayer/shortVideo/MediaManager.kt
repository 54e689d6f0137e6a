/*
 * Runs one ExoPlayer at a time for short videos through a single shared manager, building a new
 * player, render view and media item each time playback starts. bindData must come before
 * startPlayback. startPlayback calls initPlayer, attaches a SurfaceRenderView or TextureRenderView
 * depending on the URL type, passes that view to the registered callback, then prepares a
 * Widevine-configured MediaItem. The onStart, onError, onComplete and onIsPlayingChanged overrides
 * call the base class first and then the optional PlayListener. releasePlayer clears the view and
 * callbacks so the next start builds fresh ones.
 */
package com.tellato.qucikplayer.signlePlayer.shortVideo

import android.content.Context
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.video.VideoSize
import com.tellato.qucikplayer.renderView.SurfaceRenderView
import com.tellato.qucikplayer.renderView.TextureRenderView
import com.tellato.qucikplayer.signlePlayer.base.BaseMediaManager
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.LogUtil
import media.BaseVideoData
import media.PlayerListener
import support.CacheProvider
import support.PlayerConfigurator
import support.UrlTypeResolver

/**
 * 播放器没有加入queue，注意同一时间只能单个播放
 */
class MediaManager private constructor() : BaseMediaManager() {
    private var addRenderViewListener: ((View?) -> Unit)? = null
    /**
     * Read only inside initPlayer, so setCacheEnabled must be called before startPlayback to
     * affect the next player built.
     */
    private var cacheEnabled = false // 是否通过缓存数据源播放
    private var playListener: PlayListener? = null
    fun setPlayListener(playListener: PlayListener?) {
        this.playListener = playListener
    }

    private var playEndListener: (() -> Unit)? = null


    /**
     * Built once around this manager and added to every player that initPlayer creates.
     */
    var playerListener: Player.Listener = PlayerListener(this)


    /**
     * Stored as mediaListener, whose url and licenseUri startPlayback reads; until this is called,
     * startPlayback throws NullPointerException.
     */
    fun bindData(data: BaseVideoData) {
        mediaListener = data
    }

    fun setCacheEnabled(enabled: Boolean) {
        this.cacheEnabled = enabled
    }

    fun getData(): BaseVideoData? {
        return mediaListener
    }


    /**
     * Keeps the application context rather than the caller's. Listeners are added in a fixed
     * order: playerListener, then analytics, then the logger, then the controller's callback if
     * present, then the inline listener below.
     */
    fun initPlayer(context: Context) {
        this.context = context.applicationContext
        val renderFactory =
            DefaultRenderersFactory(context).forceEnableMediaCodecAsynchronousQueueing()
        // 创建 ExoPlayer 实例构建器
        val playerBuilder = ExoPlayer.Builder(context, renderFactory)
            .setTrackSelector(DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())) // 使用自适应轨道选择
            .setBandwidthMeter(DefaultBandwidthMeter.Builder(context).build()) // 使用默认带宽计量器
        // Built on every call but used only when cacheEnabled is true; otherwise the builder's
        // default media source factory stays in place.
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(CacheProvider.getCache(context)) // 设置媒体缓存实例
            .setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory())
        // 如果开启缓存则设置媒体源工厂
        if (cacheEnabled) {
            playerBuilder.setMediaSourceFactory(DefaultMediaSourceFactory(cacheDataSourceFactory))
        }
        // 释放之前的播放器资源
        player?.stop()
        // The previous player is stopped and released before the reference is overwritten, so its
        // decoders and listeners don't outlive it.
        player?.release()
        // 创建播放器实例
        player = playerBuilder.build()
        player?.addListener(playerListener)
        // 配置统计信息监听器
        PlayerConfigurator.attachAnalytics(player)
        // 配置日志记录器
        PlayerConfigurator.attachLogger(player)
        // 添加自定义回调监听器
        if (videoView?.playController?.playCallBackListener != null) {
            player?.addListener(videoView?.playController?.playCallBackListener!!)
        }
        // 添加播放事件监听器
        player?.addListener(object : Player.Listener {

            // 加载状态变化回调
            override fun onIsLoadingChanged(isLoading: Boolean) {
                LogUtil.e(">>>>", "isLoading")
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                if (player != null && !isPlaying) {
                    if (player!!.playWhenReady) {
                        when (player!!.playbackState) {
                            Player.STATE_READY -> {}
                            Player.STATE_ENDED -> {}
                            else -> {}
                        }
                    }
                }
            }

            // 首帧渲染完成回调
            override fun onRenderedFirstFrame() {
                LogUtil.e(">>>>", "onRenderedFirstFrame")
                // Replaces the 0×0 layout that addTextureView gives a TextureRenderView with
                // wrap-content, centred, once a frame exists to show.
                val layoutParams1 = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER
                )
                containerView?.layoutParams = layoutParams1
            }


            // 视频尺寸变化回调
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                // Does nothing when state is null. Otherwise the new size is copied into width and
                // height and passed, with aspectRatio, to whichever of the two render view types
                // is attached.
                state?.run {
                    width = videoSize.width
                    height = videoSize.height
                    if (containerView != null) {
                        if (containerView is SurfaceRenderView) {
                            (containerView as SurfaceRenderView).setVideoSize(width, height)
                            (containerView as SurfaceRenderView).setAspectRatio(aspectRatio)
                        } else if (containerView is TextureRenderView) {
                            (containerView as TextureRenderView).setVideoSize(width, height)
                            (containerView as TextureRenderView).setAspectRatio(aspectRatio)
                        }
                    }
                    // The view stays hidden after every size change until onStart makes it visible
                    // again.
                    containerView?.gone()
                }
            }


        })

    }

    /**
     * Skips all work when a view already exists, so a new surface is bound to the player only
     * after releasePlayer has set containerView to null.
     */
    fun addSurfaceView() {
        if (containerView == null) {
            containerView = SurfaceRenderView(context)
            val layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
            )
            containerView?.layoutParams = layoutParams
            player?.setVideoSurfaceView((containerView as SurfaceRenderView))
        }
    }

    /**
     * Starts at 0×0 so it takes no space until onRenderedFirstFrame gives it wrap-content size.
     */
    fun addTextureView() {
        if (containerView == null) {
            containerView = TextureRenderView(context)
            val layoutParams = FrameLayout.LayoutParams(
                0,
                0,
                Gravity.CENTER
            )
            containerView?.layoutParams = layoutParams
            player?.setVideoTextureView((containerView as TextureRenderView))
        }
    }


    /**
     * Continues only when videoView is set and matchesComparator() returns true; otherwise it
     * returns silently after the bound-data check.
     */
    fun startPlayback() {
        mediaListener ?: throw NullPointerException("please bind data first")
        videoView?.apply {
            if (matchesComparator()) {
                initPlayer(context)
                // 地址类型为 0 时使用 SurfaceView，否则使用 TextureView
                if (UrlTypeResolver.typeOf(mediaListener?.url ?: "") == 0) {
                    addSurfaceView()
                } else {
                    addTextureView()
                }
                observeRenderView()
                // The callback gets containerView, which is the view just created, or the one kept
                // from before if it was never cleared.
                addRenderViewListener?.invoke(this@MediaManager.containerView)
                // The DRM configuration is always attached. A missing licenseUri becomes an empty
                // string, and multi-session keys are allowed.
                val mediaItem =
                    MediaItem.Builder().setUri(Uri.parse(mediaListener?.url ?: ""))
                        .setDrmConfiguration(
                            MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                                .setLicenseUri(mediaListener?.licenseUri ?: "")
                                .setMultiSession(true)
                                .build()
                        )
                        .build()
                player?.setMediaItem(mediaItem)
                // Only prepares the item; this method never calls play, so whether it starts at
                // once depends on the player's playWhenReady.
                player?.prepare()
            }
        }

    }

    fun setAddRenderViewListener(onAddRenderViewListener: (View?) -> Unit) {
        this.addRenderViewListener = onAddRenderViewListener
    }


    fun setPlayEndListener(onPlayEndListener: () -> Unit) {
        this.playEndListener = onPlayEndListener
    }


    /**
     * Stops and releases the player but keeps the reference, the view and the callbacks; the next
     * initPlayer replaces the player.
     */
    fun stopPlayer() {
        player?.stop()
        player?.release()
    }

    override fun onStart() {
        super.onStart()
        playListener?.onStart()
        // Undoes the gone() applied in onVideoSizeChanged.
        containerView?.visible()
    }

    override fun onError(exception: PlaybackException) {
        super.onError(exception)
        playListener?.onError()
    }

    override fun onComplete() {
        super.onComplete()
        playListener?.onComplete()
        // The PlayListener is told first, then the end callback.
        playEndListener?.invoke()
    }

    override fun onReset() {
        super.onReset()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        playListener?.onIsPlayingChanged(isPlaying)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
    }

    interface PlayListener {
        fun onStart()
        fun onError()
        fun onComplete()
        fun onIsPlayingChanged(isPlaying: Boolean)
    }

    /**
     * Also runs on ON_DESTROY when this manager is registered as a lifecycle observer.
     * addRenderViewListener and cacheEnabled survive it, but playListener and playEndListener must
     * be set again before the next playback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun releasePlayer() {
        super.releasePlayer()
        player?.stop()
        player?.release()
        videoView?.removeRenderView()
        containerView = null
        playEndListener = null
        playListener = null
    }

    companion object {
        /**
         * SYNCHRONIZED lazy initialisation lets only one instance be created even when several
         * threads read it first.
         */
        val instance: MediaManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MediaManager()
        }
    }
}
