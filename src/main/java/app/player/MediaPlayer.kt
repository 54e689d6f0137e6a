/*
 * Wraps one Media3 ExoPlayer behind the VideoPlayer interface and relays its Player.Listener
 * events to a list of PlayerListener callbacks. setMediaData stores the title and turns its
 * subtitle list into subtitle configurations. setRenderView picks a SurfaceView or TextureView
 * output, and prepare builds a Widevine-configured MediaItem from the stored data. Callers must
 * supply the data and render view before prepare, or it throws. Playback-state callbacks start and
 * stop a 250 ms progress loop on the main looper. They also fire onMediaChanged once per reset
 * cycle, guarded by startNotified. Quality, subtitle and audio choices are written back into the
 * shared mediaData, so a later prepare reapplies them.
 */
package app.player

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.media3.common.C
import androidx.media3.common.text.Cue
import androidx.media3.common.DeviceInfo
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaItem.SubtitleConfiguration
import androidx.media3.common.Metadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.exoplayer.trackselection.MappingTrackSelector
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import androidx.media3.exoplayer.util.EventLogger
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.SubtitleView
import com.google.gson.GsonBuilder
import com.tellato.elrefen.advert.ADContainerView
import com.tellato.elrefen.base.CMSMediaData
import com.tellato.elrefen.base.MediaData
import com.tellato.elrefen.bean.AudioTracks
import com.tellato.elrefen.bean.QualityInfo
import com.tellato.elrefen.bean.Subtitle
import com.tellato.elrefen.ext.sdmc.EpisodeMediaData
import com.tellato.elrefen.player.elreFen.ElreFen
import com.tellato.elrefen.player.elreFen.ElreFenView
import com.tellato.elrefen.player.elreFen.renderView.SuperRenderView
import com.tellato.elrefen.player.elreFen.renderView.SurfaceRenderView
import com.tellato.elrefen.player.elreFen.renderView.TextureRenderView
import com.tellato.elrefen.offline.DownloadManager
import com.tellato.elrefen.offline.DownloadManagerHolder
import com.tellato.elrefen.weight.ExoLogger
import com.zalsaro.common.util.UserInfoUtils
import app.media.DrmInfoHelper
import app.media.PlayerEventLogger
import app.media.TrackUtils
import player.track.SubtitleTrack
import player.track.QualityTrackInfo
import ad.ui.AdEventListener
import analytics.play.AdUiMode
import player.VideoPlayer
import player.PlayerListener
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Acts both as the caller-facing VideoPlayer and as the listener registered on its own ExoPlayer,
 * so player events arrive here before being fanned out.
 */
class MediaPlayer(
    override val context: Context,
    override val id: String
) : VideoPlayer, Player.Listener {

    companion object {
    }

    /**
     * Set by setMediaData. prepare reads the play url, DRM license url, token and continue
     * position from it, and several methods write the user's current subtitle, quality and audio
     * choices back into it.
     */
    private var mediaData: MediaData? = null
    /**
     * Must be non-null before prepare, which throws otherwise.
     */
    private var renderView: SuperRenderView? = null
    private var subtitleView: SubtitleView? = null
    /**
     * Set true at the end of init and overwritten by setLooping. It is read only through isReady2,
     * which gates appendQualityInfos on the first READY state.
     */
    private var ready = false
    /**
     * Holds the last value passed to setAdEnabled.
     */
    private var playWhenReady: Boolean = false

    private var exoPlayer: ExoPlayer? = null
    /**
     * Read by prepare, setQuality and setTrackId whenever they build a MediaItem, so every rebuilt
     * item carries the same subtitles.
     */
    private var subtitleConfigs: MutableList<SubtitleConfiguration> = mutableListOf()
    /**
     * Assigned once in init and handed to the ExoPlayer builder there.
     */
    private val mediaSourceFactory: MediaSource.Factory
    /**
     * A copy-on-write list lets callbacks iterate while listeners are added or removed, because
     * each loop walks a snapshot instead of throwing ConcurrentModificationException.
     */
    private var listeners: CopyOnWriteArrayList<PlayerListener> = CopyOnWriteArrayList<PlayerListener>()
    /**
     * Ensures onMediaChanged and the quality list append happen only on the first READY state
     * after construction or reset.
     */
    private var startNotified: Boolean=false;

    /**
     * Runs on the main looper, so listener progress callbacks arrive on the UI thread. Message
     * what 1 is the only handled message.
     */
    inner class UIPlayerHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // periodic progress update, repeated every 250 ms
                1 -> {
                    // With no player, no listener is called, but the message is still rescheduled
                    // below.
                    exoPlayer?.let {
                        listeners.forEach { callBackListener ->
                            callBackListener.onProgressUpdate(
                                it.currentPosition,
                                it.duration,
                                it.bufferedPosition,
                                it.isPlaying
                            )

                        }
                    }
                    // Every READY state posts message 1 immediately, for example after each
                    // rebuffer. Dropping pending copies before re-posting collapses them into one
                    // chain; without this, each re-entry would add another parallel loop.
                    removeMessages(1)
                    // The loop only ends through removeMessages(1) in the ENDED state or destroy.
                    sendEmptyMessageDelayed(1, 250)
                }
            }

        }
    }

    override fun setLooping(looping: Boolean) {
        // Writes the argument into the ready flag that isReady2 returns.
        this.ready = looping
    }

    /**
     * Runs prepare first, then seeks. The seek therefore overrides the continuePosition that
     * prepare used as the start.
     */
    override fun setStartPosition(ms: Long) {
        prepare()
        exoPlayer?.let {
            it.seekTo(ms)
        }
    }

    /**
     * Reports 0 when no player exists.
     */
    override fun getCurrentPosition(): Long {
        exoPlayer?.let {
            return it.currentPosition
        }
        return 0

    }


    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        super.onTimelineChanged(timeline, reason)
    }

    override fun onIsLoadingChanged(isLoading: Boolean) {
        super.onIsLoadingChanged(isLoading)
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
        super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        // True only when a player exists and has ended. When playback stops because the media
        // finished, listeners are not sent a buffering change.
        val flag = exoPlayer?.let { it.playbackState == Player.STATE_ENDED } == true
        if (!flag) {
            for (listener in listeners) listener.onBufferingChanged(isPlaying)
        }
    }

    fun addSubtitle(subtitleName: String, subtitleUrl: String) {
        // setMediaData calls this for each subtitle, so this exception can also surface from
        // there.
        if (exoPlayer == null) throw NullPointerException("please init exoplayer before use addSubtitle ")
        // The suffix check is case-sensitive. "a.vtt" becomes WebVTT, while "a.VTT" or any other
        // ending is treated as SubRip.
        val mimeType = if (subtitleUrl.endsWith(".vtt", false)) MimeTypes.TEXT_VTT else MimeTypes.APPLICATION_SUBRIP

        // The same name fills language, label and id, which lets setSubtitle select the track
        // later by that name. Every subtitle is flagged as default.
        val subtitleConfiguration =
            SubtitleConfiguration.Builder(Uri.parse(subtitleUrl))
                .setMimeType(mimeType)
                .setLanguage(subtitleName)
                .setLabel(subtitleName)
                .setId(subtitleName)
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                .build()
        // Configurations accumulate here until setMediaData() clears them for the next title.
        // Every later MediaItem carries all subtitles added since then.
        subtitleConfigs.add(subtitleConfiguration)

    }


    override fun addPlayerListener(callbackListener: PlayerListener) {
        listeners.add(callbackListener)

    }

    override fun removePlayerListener(listener: PlayerListener) {
        listeners.remove(listener)
    }

    private var uiHandler: UIPlayerHandler = UIPlayerHandler(Looper.getMainLooper())


    /**
     * Builds the view only once. Text is sized at 0.06 of the view height, white with a black drop
     * shadow and transparent background and window. The view stays hidden until setSubtitle shows
     * it.
     */
    fun initSubtitleView() {
        if (subtitleView== null) {
            subtitleView = SubtitleView(context)
            subtitleView?.setFractionalTextSize(0.06F)
            subtitleView?.setStyle(CaptionStyleCompat(Color.WHITE, Color.TRANSPARENT, Color.TRANSPARENT, CaptionStyleCompat.EDGE_TYPE_DROP_SHADOW, Color.BLACK, null))
            subtitleView?.visibility=View.GONE

            // Registering here lets onCues feed decoded cues into the new view.
            exoPlayer?.addListener(this)
        }

    }

    /**
     * 更新当前的字幕，改变的类型是字幕类型和是否启用。
     */
    override fun setSubtitle(subtitle: Subtitle) {
        // Does nothing when no player exists.
        if (exoPlayer!=null){
            // The view is hidden while the text track is switched and shown again afterwards.
            subtitleView?.visibility=View.GONE
            // A SubtitleTrack is matched by its trackName. Any other subtitle is matched by
            // subtitleName, the value addSubtitle used as label and id.
            if (subtitle is SubtitleTrack){
                TrackUtils.selectTrackByName(subtitle.trackName, C.TRACK_TYPE_TEXT, exoPlayer!!)
            }else{
                TrackUtils.selectTrackByName(subtitle.subtitleName, C.TRACK_TYPE_TEXT, exoPlayer!!)
            }
            // Stored so that a later prepare reapplies the same choice.
            mediaData?.currentSubtitle=subtitle
            subtitleView?.visibility=View.VISIBLE;
            // An empty url still selects the track but leaves the view hidden.
            if (subtitle.url ==""){
                subtitleView?.visibility=View.GONE
            }
        }
    }


    /**
     * Used for DRM and STREAM_KEEPER content, by prepare, setRenderView and setTrackId.
     */
    fun attachSurfaceRenderView() {
        // Does nothing when no render view has been set.
        renderView?.let { superRenderView ->
            superRenderView.setAspectRatio(0)
            // init surface view

            var surfaceView = superRenderView.surfaceView
            // The current view is kept only when its runtime class is exactly SurfaceView. Any
            // other view, including a subclass, is replaced with a fresh SurfaceRenderView.
            if (surfaceView?.javaClass != SurfaceView::class.java || surfaceView !is SurfaceView) {
                surfaceView = SurfaceRenderView(superRenderView.context)
                superRenderView.surfaceView = surfaceView
            }
            // The DRM level is cached in UserInfoUtils. It is queried through DrmInfoHelper only
            // while the stored value is null or empty.
            if (UserInfoUtils.getDrmLevel().isNullOrEmpty()) {
                UserInfoUtils.setDrmLevel(DrmInfoHelper().getSecurityLevel())
            }
            // Only the stored values "L3" and "L2" mark the surface secure. Any other value leaves
            // it unchanged.
            if (UserInfoUtils.getDrmLevel() == "L3" || UserInfoUtils.getDrmLevel() == "L2") {
                (surfaceView as SurfaceRenderView).setSecure(true)
            }
            // Points ExoPlayer's video output at the chosen surface.
            exoPlayer?.setVideoSurfaceView(surfaceView as SurfaceRenderView?)
        }
    }

    fun attachTextureRenderView() {
        renderView?.let { superRenderView ->
            superRenderView.setAspectRatio(0)
            // init surface view
            var surfaceView = superRenderView.surfaceView

            // Same rule as the surface path: only a view whose class is exactly TextureView is
            // kept, and anything else becomes a new TextureRenderView.
            if (surfaceView?.javaClass != TextureView::class.java || surfaceView !is TextureView) {
                surfaceView = TextureRenderView(superRenderView.context)
                superRenderView.surfaceView = surfaceView
            }

            exoPlayer?.setVideoTextureView(surfaceView as TextureRenderView?)
        }
    }

    /**
     * 设置静音
     */
    override fun setMuteEnabled(mNeedMute: Boolean) {
        // Unmuting restores full volume 1.0, not a level set earlier through setVolume.
        exoPlayer?.volume = if (mNeedMute) 0.0F else 1.0F
    }

    override fun setAutoplay(enabled: Boolean) {

    }

    fun isReady2(): Boolean {
        return ready
    }

    /**
     * Seeks forward from the current position; for example, 10000 ms at 30000 lands at 40000.
     * Negative values are ignored.
     */
    override fun setProgressInterval(seekForwardTimeMs: Long) {
        if (seekForwardTimeMs >= 0) {
            exoPlayer?.seekTo(getCurrentPosition() + seekForwardTimeMs)

        }

    }

    /**
     * Appends to qualityInfoList rather than replacing it, so entries already present remain. Each
     * video format adds a label built from its height, for example 720 becomes "720P", with the
     * format id, or "" when the id is null.
     */
    fun appendQualityInfos() {
        TrackUtils.getTrackFormatList(C.TRACK_TYPE_AUDIO, exoPlayer)
        TrackUtils.getTrackFormatList(C.TRACK_TYPE_TEXT, exoPlayer)
        val videoList = TrackUtils.getTrackFormatList(C.TRACK_TYPE_VIDEO, exoPlayer)
        if (!videoList.isEmpty()) {
            val list = videoList
            list.forEach {
                // Nothing is appended when settingInfo is null.
                mediaData?.settingInfo?.let { info -> info.qualityInfoList = info.qualityInfoList + QualityTrackInfo("${it.height}P", it.id ?: "") }
            }
        }

    }

    /**
     * Maps player states to listener calls. IDLE calls onStart, BUFFERING calls onSeekComplete,
     * READY calls onPrepared and starts the progress loop, and ENDED stops the loop and calls
     * onPause then onCompletion.
     */
    override fun onPlaybackStateChanged(state: Int) {
        super.onPlaybackStateChanged(state)
        when (state) {
            Player.STATE_IDLE -> {
                for (listener in listeners) {
                    listener.onStart()
                }
            }
            Player.STATE_BUFFERING -> {
                for (listener in listeners) listener.onSeekComplete()
            }
            Player.STATE_READY -> {
                // Repeated READY states share one loop because the handler removes pending copies
                // before rescheduling.
                uiHandler.sendEmptyMessage(1)
                for (listener in listeners) listener.onPrepared()
                // Reset by reset(), so each new item announces itself once.
                if (!startNotified) {
                    // Quality entries are appended only while the ready flag is true.
                    if (isReady2()) appendQualityInfos();
                    mediaData?.let { data -> listeners.forEach { callBackListener -> callBackListener.onMediaChanged(data) } }
                    startNotified = true
                }
            }

            Player.STATE_ENDED -> {
                uiHandler.removeMessages(1)
                // The stored position is cleared to 0 when playback ends.
                mediaData?.currentPosition=0L
                for (listener in listeners) listener.onPause()
                for (listener in listeners) listener.onCompletion()


            }
        }
    }

    /**
     * Precondition: setRenderView and setMediaData must have been called first. Otherwise a
     * NullPointerException names the missing step.
     */
    override fun prepare() {
        if (renderView == null) throw NullPointerException("startPlay please before use setElreFenView")
        if (mediaData == null) throw NullPointerException("startPlay please  before use bindData ")
        // DRM and STREAM_KEEPER titles use a SurfaceView output; every other encryption type uses
        // a TextureView.
        when {
            (mediaData?.encryptionType == MediaData.EncryptionType.DRM) -> {
                attachSurfaceRenderView()
            }
            (mediaData?.encryptionType == MediaData.EncryptionType.STREAM_KEEPER) -> {
                attachSurfaceRenderView()
            }
            else -> {
                attachTextureRenderView()
            }
        }


        exoPlayer?.let {
            val this_playUrl: Uri
            // Any exception from reading or parsing the url is sent to listeners as a
            // PlaybackException with code 1000, and no media item is built.
            try {
                val url = mediaData?.currentQuality?.playUrl
                this_playUrl = Uri.parse(url)
            } catch (e: Exception) {
                e.printStackTrace()
                listeners.forEach { listener -> listener.onError(PlaybackException(e.message,e.cause,1000)) }
                // This leaves only the let block, so the scaling mode, listener registration and
                // subtitle hiding below still run.
                return@let
            }
            // Every item carries a Widevine configuration with the stored license url and
            // multi-session enabled, whatever the encryption type.
            val mediaItem = MediaItem
                .Builder()
                .setUri(this_playUrl)
                .setSubtitleConfigurations(subtitleConfigs)
                .setDrmConfiguration(
                    MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                        .setLicenseUri(mediaData?.drmLicenseUrl)
                        .setLicenseRequestHeaders(HashMap<String, String>().apply {
                            // The header holds the stored token, or an empty string when none is
                            // set.
                            put("Authorization", mediaData?.drmAuthorizationToken ?: "")
                        })
                        .setMultiSession(true)
                        .build()
                )
                .build()


            // Starts at the saved continue position, then zeroes it. A later prepare starts from 0
            // unless the position is set again.
            it.setMediaItem(mediaItem, mediaData?.continuePosition ?: 0L)
            mediaData?.continuePosition=0L
            // The stored subtitle and audio choices are reapplied only after prepare, through
            // TrackUtils on this player.
            it.prepare()
            mediaData?.currentSubtitle?.let { it1 -> setSubtitle(it1) }

            mediaData?.currentAudioTracks?.let { it1 -> setAudioTracks(it1) }

        }
        // Video is scaled to fill the output, cropping any overflow.
        exoPlayer?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        exoPlayer?.addListener(this);
        // Hides the subtitle view after prepare, including when setSubtitle above has just shown
        // it.
        subtitleView?.visibility=View.GONE
    }

    /**
     * 播放相关信息初始完毕
     */
    override fun isReady(): Boolean {
        // True only when the player is playing and not loading; false with no player.
        exoPlayer?.let {
            if (it.isLoading || !it.isPlaying){
                return false
            }
            return true
        }
        return false;
    }

    override fun isSeekable(): Boolean {
        // Seeking is allowed only while buffering or ready, not while idle or ended.
        return exoPlayer?.playbackState != Player.STATE_IDLE && exoPlayer?.playbackState != Player.STATE_ENDED
    }

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)

    }
    override fun setQuality(qualityInfo: QualityInfo) {
        // The position is captured before any switch, so a rebuilt item can resume where the old
        // one was.
        val position = exoPlayer?.currentPosition ?: 0L
        exoPlayer?.let { player ->
            if (qualityInfo is QualityTrackInfo) {
                TrackUtils.selectTrackByName(qualityInfo.trackId, C.TRACK_TYPE_VIDEO, player)
                mediaData?.currentLiveUrl = ""
                mediaData?.currentQuality = qualityInfo
            } else {
                // other qualities get their play urls from the CMS data before the media item is replaced
                (mediaData as? CMSMediaData)?.refreshDrmToken {
                    // Entries are matched by equality. Each matching entry replaces the media
                    // item.
                    mediaData?.settingInfo?.qualityInfoList?.forEach { info ->
                        if (info == qualityInfo) {
                            mediaData?.currentLiveUrl = ""
                            mediaData?.currentQuality = info
                            val mediaItem = MediaItem
                                .Builder()
                                .setUri(Uri.parse(info.playUrl))
                                .setSubtitleConfigurations(subtitleConfigs)
                                .setDrmConfiguration(
                                    MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
                                        .setLicenseUri(mediaData?.drmLicenseUrl)
                                        .setLicenseRequestHeaders(HashMap<String, String>().apply {
                                            put("Authorization", mediaData?.drmAuthorizationToken ?: "")
                                        })
                                        .setMultiSession(true)
                                        .build()
                                )
                                .build()
                            // Setting a new item resets the position. It is therefore followed by
                            // prepare, autoplay and a seek back to the captured position, even if
                            // playback was paused before.
                            player.setMediaItem(mediaItem)
                            player.prepare()
                            player.setPlayWhenReady(true)
                            player.seekTo(position)
                        }
                    }
                }
            }
        }
    }

    /**
     * The track is stored even with no player, so prepare can apply it later.
     */
    override fun setAudioTracks(audioTrack: AudioTracks) {
        exoPlayer?.let {

            TrackUtils.selectTrackByName(audioTrack.trackSn, C.TRACK_TYPE_AUDIO, it)
        }
        mediaData?.currentAudioTracks = audioTrack

    }

    /**
     * 替换画布时候
     */
    override fun setRenderView(superRenderView: SuperRenderView?) {
        // Passing the current view again is a no-op, which avoids detaching the surface.
        if (renderView == superRenderView) return;
        // The old output is cleared before switching so the player stops drawing into the previous
        // view.
        if (renderView != null) exoPlayer?.clearVideoSurface()
        renderView = superRenderView
        // Without media data the view is only stored. prepare attaches it later according to the
        // encryption type.
        mediaData?.let {
            if (it.encryptionType == MediaData.EncryptionType.DRM || it.encryptionType == MediaData.EncryptionType.STREAM_KEEPER) {
                attachSurfaceRenderView()
            } else {
                attachTextureRenderView()
            }
        }
        // Pushes the current video size at once instead of waiting for the next
        // onVideoSizeChanged.
        exoPlayer?.let {
            val videoSize = it.videoSize
            superRenderView?.setVideoSize(videoSize.width, videoSize.height)
        }
    }

    override fun setVolume(volume: Float) {
        exoPlayer?.volume = volume
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        super.onVideoSizeChanged(videoSize)
        // Keeps the render view's sizing in step with the decoded video.
        renderView?.setVideoSize(videoSize.width, videoSize.height)

    }


    override fun destroy() {
        // While ElreFen still holds this id, the ExoPlayer is only reset and kept for reuse.
        // Otherwise it is stopped and released and the id is unregistered.
        if (ElreFen.getInstance().hasPlayer(id)) {
            uiHandler.removeMessages(1)
            listeners.clear()
            reset()
            return
        }

        subtitleView?.visibility=View.GONE
        // Stops before releasing, then removes the progress loop and listeners so no callback
        // reaches a released player.
        exoPlayer?.stop()
        exoPlayer?.release()
        uiHandler.removeMessages(1)
        listeners.clear()
        ElreFen.getInstance().removePlayer(id)
    }

    override fun getData(): MediaData? {
        return mediaData
    }

    override fun getDuration(): Long {
        return exoPlayer?.duration ?: 0L
    }

    /**
     * Replaces the data and rebuilds the subtitle configurations from its subtitle list. This
     * throws through addSubtitle if no player exists. The whole data is then logged as
     * pretty-printed JSON.
     */
    override fun setMediaData(mediaData: MediaData) {
        this.mediaData = mediaData
        subtitleConfigs.clear()
        mediaData.settingInfo.subtitleList.forEach {
            addSubtitle(it.subtitleName, it.url)
        }

        ExoLogger.getInstance().release()
        ExoLogger.getInstance().logDebug(GsonBuilder().setPrettyPrinting().create().toJson(mediaData))
    }

    /**
     * An Android View can have only one parent, so the subtitle view is removed from any previous
     * container before being added.
     */
    override fun attachToContainer(subtitleContainerView: ViewGroup) {
        subtitleView?.let {
            it.parent?.run {
                (this as ViewGroup).removeView(subtitleView)
            }
        }

        subtitleContainerView.addView(subtitleView)
    }




    /**
     * 发起播放
     */


    override fun setTrackId(playUrl: String) {
        ElreFen.getInstance().release()

        // Replaces the player built in init with one that reads media through
        // DownloadManagerHolder's data source factory.
        exoPlayer = ExoPlayer.Builder(context).setMediaSourceFactory(DefaultMediaSourceFactory(DownloadManagerHolder.createDataSourceFactory())).build()
        // Looks up a stored download by the given url. With no such record, nothing further
        // happens.
        DownloadManager.queryDownloadById(playUrl)?.request?.let {
            val byteArray = it.keySetId ?: byteArrayOf()
            val uri = it.uri
            // Stored offline keys mean protected content, so a SurfaceView is used; without keys a
            // TextureView is used.
            if (byteArray.isNotEmpty()) {
                attachSurfaceRenderView()
            } else {
                attachTextureRenderView()
            }
            val mediaItem = MediaItem
                .Builder()
                .setUri(uri)
                .setSubtitleConfigurations(subtitleConfigs)
                .setDrmConfiguration(MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID).setKeySetId(byteArray).setMultiSession(true).build())
                .build()

            exoPlayer?.setMediaItem(mediaItem)
            exoPlayer?.prepare()
            exoPlayer?.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            exoPlayer?.addListener(this)
        }


    }

    /**
     * Re-prepares the current item and seeks back to the position captured before prepare.
     */
    override fun clearState() {
        val position: Long = exoPlayer?.currentPosition ?: 0L;
        exoPlayer?.prepare()
        exoPlayer?.seekTo(position)
    }

    override fun isPlaying(): Boolean {
        exoPlayer?.isPlaying?.let {
            return it
        }
        return false
    }

    /**
     * The flag is stored and forwarded as the player's play-when-ready state.
     */
    override fun setAdEnabled(playAds: Boolean) {
        this.playWhenReady = playAds
        exoPlayer?.setPlayWhenReady(playWhenReady)
    }

    /**
     * Restarts from the episode's contentStartTime for EpisodeMediaData, or from 0 otherwise, and
     * plays.
     */
    override fun refreshState() {

        when (mediaData) {
            is EpisodeMediaData -> {
                exoPlayer?.seekTo((mediaData as EpisodeMediaData).contentStartTime)
            }
            else -> {exoPlayer?.seekTo(0)}
        }

        exoPlayer?.setPlayWhenReady(true)
    }

    override fun attachAdContainer(view: ADContainerView?) {

    }

    override fun onCues(cues: List<Cue>) {
        super.onCues(cues)
        // Cues reach the view only after this class has registered as a player listener.
        subtitleView?.setCues(cues)
    }


    override fun onRepeatModeChanged(repeatMode: Int) {
        super.onRepeatModeChanged(repeatMode)
    }

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
        super.onDeviceInfoChanged(deviceInfo)
    }


    override fun pause() {
        exoPlayer?.setPlayWhenReady(false)
    }

    override fun getBufferedPosition(): Long {
        return exoPlayer?.bufferedPosition ?: 0
    }


    /**
     * Clearing startNotified makes the next READY state emit onMediaChanged and append qualities
     * again.
     */
    override fun reset() {
        startNotified=false;
        exoPlayer?.let {
            it.stop()
            it.clearMediaItems()
        }
    }

    override fun resume() {
        exoPlayer?.let {
            // An ended item is not resumed; refreshState restarts it instead.
            if (it.playbackState==Player.STATE_ENDED) return
        }
        exoPlayer?.setPlayWhenReady(true)

    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
         when(error.errorCode){

            // Falling behind a live window is recovered by jumping to the default live position
            // and re-preparing, without notifying listeners. Every other error is forwarded to
            // them.
            PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW->{
                exoPlayer?.seekToDefaultPosition()
                exoPlayer?.prepare()
            }
            else->{
                listeners.forEach {
                    it.onError(error)
                }
            }
        }
        error.printStackTrace()

    }


    /**
     * 获取缓冲信息
     */

    override fun getBufferedDuration(): Long {
        return exoPlayer?.totalBufferedDuration ?: 0
    }

    override fun addPlayCallbackListener(callbackListener: PlayerListener, listenerType: AdUiMode) {
        // Duplicates are ignored. ElreFenView is put first so it receives every callback before
        // other listeners.
        if (listeners.contains(callbackListener)) return
        if (callbackListener is ElreFenView) {
            listeners.add(0, callbackListener)
        } else {
            listeners.add(callbackListener)
        }
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
        super.onPositionDiscontinuity(oldPosition, newPosition, reason)
    }

    override fun onMetadata(metadata: Metadata) {
        super.onMetadata(metadata)
    }

    override fun setOnAdUiListener(listener: AdEventListener?) {

    }


    override fun setAdUiMode(listenerType: AdUiMode?) {
        // All listeners are removed, whatever mode is passed.
        listeners.clear()
    }

    override fun seekTo(position: Long) {
        // Negative positions are ignored.
        if (position >= 0) {
            exoPlayer?.seekTo(position)

        }
    }

    override fun setBufferDuration(position: Long) {
        if (position >= 0) {
            // Seeks backward from the current position; for example, 10000 ms at 30000 lands at
            // 20000. Negative values are ignored.
            exoPlayer?.seekTo(getCurrentPosition() - position)


        }
    }


    override fun stop() {
        // play-when-ready is cleared before stopping, so a later prepare does not start playback
        // on its own.
        exoPlayer?.setPlayWhenReady(false)
        exoPlayer?.stop()

    }

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
        super.onTrackSelectionParametersChanged(parameters)
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
        // Changes are forwarded only while the player is not idle.
        listeners.forEach {
            if (exoPlayer?.playbackState != Player.STATE_IDLE) {
                it.onStateChanged2(playWhenReady,reason)
            }
        }

    }

    /**
     * Runs after the property initializers declared above it, so listeners and uiHandler already
     * exist. DefaultTrackSelector extends MappingTrackSelector, which the casts to the two
     * analytics loggers rely on.
     */
    init {
        val rf = DefaultRenderersFactory(context)
        val ef: DefaultExtractorsFactory = DefaultExtractorsFactory()
        mediaSourceFactory = DefaultMediaSourceFactory(context, ef)
        // Build the player.
        exoPlayer = ExoPlayer.Builder(context, rf, mediaSourceFactory)
            .setTrackSelector(DefaultTrackSelector(context))
            .setBandwidthMeter(DefaultBandwidthMeter.Builder(context).build()).build()
        exoPlayer?.addAnalyticsListener(
            PlayerEventLogger(
                exoPlayer?.trackSelector as MappingTrackSelector,
                exoPlayer!!
            )
        )
        exoPlayer?.addAnalyticsListener(EventLogger(exoPlayer?.trackSelector as MappingTrackSelector))
        // Called after the player exists so that its addListener registration takes effect.
        initSubtitleView()
        // Set last, once the player and subtitle view are built.
        ready = true
    }

}
