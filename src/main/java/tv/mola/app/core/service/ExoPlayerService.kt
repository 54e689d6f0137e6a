/*
 * Wraps an ExoPlayer instance in a ViewModel that loads one video at a time and exposes its state
 * to the UI through LiveData and SharedFlow streams. A caller stores the entry with setData, then
 * calls start, which runs configurePlayer to reset any previous session, build an HLS or DASH
 * source (optionally wrapped in an IMA preroll ad source, with Widevine DRM) and attach listeners,
 * before starting rating countdowns and playback. The listeners feed buffering, track lists,
 * subtitles and errors back into LiveData, while two coroutine loops publish the position once a
 * second and poll banner ads every 30 seconds. Controls act on currentPlayer, which switches
 * between the local player and a cast player; reset tears a session down so the same player can be
 * reused.
 */
package tv.mola.app.core.service

import android.app.Application
import android.net.Uri
import android.util.Pair
import android.webkit.MimeTypeMap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RendererCapabilities
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.ext.cast.CastPlayer
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.TextOutput
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.MimeTypes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import tv.mola.app.core.model.SubtitleModel
import tv.mola.app.core.model.TrackVideoModel
import tv.mola.app.core.model.VideoPlayerState
import tv.mola.app.core.model.constant.ContentType
import tv.mola.app.core.retrofit.AdsRepository
import tv.mola.app.core.utils.DateUtils
import tv.mola.app.core.utils.Utility

/**
 * adsRepository supplies the preroll VAST URL and banner data, and sharedPrefService decides
 * whether the software-decoder renderer setup is used. appParamService is only stored here, and is
 * internal so other code in the module can reach it.
 */
class ExoPlayerService(
    private val app: Application,
    private val adsRepository: AdsRepository,
    private val sharedPrefService: SharedPrefService,
    internal val appParamService: AppParamService
) : ViewModel() {

    /**
     * PLAYBACK_COMPLETE is sticky: pause leaves it in place, and seekTo, fastforward and rewind
     * call pause when they seek while the status holds it.
     */
    enum class ExoPlayerState { PLAYING, PAUSED, PLAYBACK_COMPLETE, IDLE }
    /**
     * Only ADS_LOADED, ADS_COMPLETED, ADS_ALL_ADS_COMPLETED and ADS_ERROR are posted by the IMA
     * listeners built in this class.
     */
    enum class AdsStates { ADS_ERROR, ADS_LOADED, ADS_STARTED, ADS_AD_PROGRESS, ADS_COMPLETED, ADS_CONTENT_PAUSE_REQUESTED, ADS_CONTENT_RESUME_REQUESTED, ADS_ALL_ADS_COMPLETED }
    /**
     * configurePlayer sets only ADS_MEDIA_SOURCE, HLS_MEDIA_SOURCE or DASH_MEDIA_SOURCE, and
     * changeSubtitle merges a subtitle only for those three.
     */
    enum class PlayingMediaSource { ADS_MEDIA_SOURCE, HLS_MEDIA_SOURCE, DASH_MEDIA_SOURCE, SS_MEDIA_SOURCE, OTHER_MEDIA_SOURCE }

    private val TAG = "[ExoPlayerVM]"
    /**
     * The local player: released and nulled by releasePlayer, built by initPlayer when null, and
     * kept across reset so configurePlayer can reuse it.
     */
    private var player: SimpleExoPlayer? = null
    /**
     * Target of the seek and play/pause controls; points at player except between startCast and
     * stopCast, when it points at the cast player.
     */
    private var currentPlayer: Player? = null
    /**
     * Replaced by every media-source builder, which also prepares it; reset releases the current
     * one.
     */
    private var drmSessionManager: DefaultDrmSessionManager? = null
    /**
     * Set by the media-source builders and reused by changeSubtitle, so a source must have been
     * built before a subtitle is added.
     */
    private var dataSourceFactory: DefaultDataSourceFactory? = null
    private var castPlayer: CastPlayer? = null
    /**
     * Volume saved by mute and muteUnmute before zeroing and restored on unmute; until the first
     * mute it is 0, so an unmute that finds the player at 0 restores 0.
     */
    var currentVolume: Float = 0.0F
    /**
     * Both listeners are kept so reset can remove exactly the ones configurePlayer added.
     */
    private var eventListener: Player.EventListener? = null
    private var analyticListener: AnalyticsListener? = null
    /**
     * Banner polling loop in GlobalScope; reset is what cancels it.
     */
    private var reloadAdsBannerJob: Job? = null
    /**
     * Once-a-second position loop; startJobInfoDuration starts it only when no active job exists,
     * and reset cancels it.
     */
    private var infoCurrentPositionVideoJob: Job? = null
    /**
     * Shared by initPlayer, which hands it to the player, onTracksChanged, which reads the mapped
     * tracks, changeQuality and changeAudio, which set overrides on it, and reset, which restores
     * default parameters.
     */
    private var trackSelector: DefaultTrackSelector? = null

    /**
     * Records which built source the player holds so changeSubtitle knows which field to merge
     * with; reset sets it back to null.
     */
    private var currentPlayingMediaSource: PlayingMediaSource? = null

    /** Media source */
    private var adsMediaSource: AdsMediaSource? = null
    /**
     * These fields keep the built sources so changeSubtitle can wrap the same source again with a
     * subtitle track.
     */
    private var otherMediaSource: MediaSource? = null
    private var hlsMediaSource: HlsMediaSource? = null
    private var dashMediaSource: DashMediaSource? = null
    private var smoothStreamingSource: SsMediaSource? = null
    /**
     * Built fresh for each preroll source in buildMediaSourceWithAds, then released and nulled by
     * reset.
     */
    var imaAdsLoader: ImaAdsLoader? = null
        private set

    /** Video entry data */
    var vuid = ""
        private set
    /**
     * The entry fields below are written through setData, except adsPreroll, adsPrerollUrl,
     * linkBannerUrl and actualStreamingUri, which playback code also updates.
     */
    var drmEnabled = true
        private set
    /**
     * drmStreamUrl is played only when streamUrl finds drmEnabled true and both drmLicenseUrl and
     * vuid non-blank; otherwise streamSourceUrl is played.
     */
    var drmStreamUrl = ""
        private set
    var drmLicenseUrl = ""
        private set
    var streamSourceUrl = ""
        private set
    /**
     * Compared with ContentType.LIVE to choose live-edge settings in the builders, the live
     * position display and seeking to the live edge on start.
     */
    var contentType = 0
        private set
    var bugLogoUrl = ""
        private set
    var videoId = ""
        private set
    var title = ""
        private set
    /**
     * Resume position in seconds; startAt(Int) clamps it to durationInMinutes, and
     * updatePositionStartAt rewrites it from currentTime.
     */
    var startAt = 0
        private set
    /**
     * Public and stored by reference in setData, so the isSelected changes made in setSubtitleList
     * reach the caller's SubtitleModel objects.
     */
    var subtitleList = ArrayList<SubtitleModel>()
    var durationInMinutes = 0
        private set
    var videoPermission = 0
        private set
    var userLanguagePreference = ""
        private set
    var adsPreroll = false
        private set
    /**
     * Filled by configurePlayer from adsRepository when adsPreroll is set; setData does not clear
     * it, so it keeps the last fetched URL.
     */
    var adsPrerollUrl = ""
        private set
    var adsBanner = false
        private set
    var deviceId = ""
        private set
    var linkBannerUrl = ""
        private set
    /**
     * The first URI the player finished loading in a session, set once by the analytics listener
     * and cleared by reset.
     */
    var actualStreamingUri = ""
        private set
    var coverImage = ""
        private set
    /**
     * -1 means no age-rating countdown; start launches it for any value above -1.
     */
    var minAgeRating:Int = -1
        private set
    var nameRating = ""
        private set
    var descRating = ""
        private set

    /** Player LiveData */
    private val _playerLiveData = MutableLiveData<SimpleExoPlayer>()
    private val _convivaPlayerLiveData = MutableLiveData<SimpleExoPlayer>()
    private val _videoScreenStatus = MutableLiveData<VideoPlayerState>()
    private val _currentDuration = MutableLiveData<String>()
    private val _seekbarProgress = MutableLiveData<Int>()
    private val _buffer = MutableLiveData<Boolean>()
    private val _exoPlayerStatus = MutableLiveData<ExoPlayerState>()
    private val _subtitleLiveData = MutableLiveData<List<SubtitleModel>>()
    private val _qualityLiveData = MutableLiveData<List<TrackVideoModel>>()
    private val _audioLiveData = MutableLiveData<List<TrackVideoModel>>()
    /**
     * Remaining time in milliseconds, never negative, from the position job.
     */
    private val _remainingDuration = MutableLiveData<Int>()
    private val _userLanguagePreferenceData = MutableLiveData<SubtitleModel>()
    private val _videoScreenStatusWithPosition = MutableLiveData<Pair<VideoPlayerState, Int>>()
    private val _playerLiveDataWithPosition = MutableLiveData<Pair<SimpleExoPlayer, Int>>()
    private val _adsState = MutableLiveData<AdsStates>()
    private val _subtitles = MutableLiveData<List<Cue>>()

    /** Cast LiveData */
    private val _modeCast = MutableLiveData<Boolean>()

    /** Playback state */
    var currentTime: Long = 0
    /**
     * True until the first STATE_READY outside an ad, which then starts the position job and
     * publishes subtitle and language choices; reset sets it back to true.
     */
    var isFirstLaunch = true
    var isSkip = false
    var isRatingSlateRunning = false
    var isAgeRatingRunning = false
    var isPipMode = false
    /**
     * Set once configurePlayer has prepared the player; play and playPause do nothing while it is
     * false, and configurePlayer resets the old session first when it is true.
     */
    var isServiceActive = false
    /**
     * Lets the position job skip one remaining-time update while the duration is still below 2,
     * which includes ExoPlayer's negative unset duration.
     */
    var isDurationReady = false
    /**
     * Makes onTracksChanged build the quality and audio lists only once per session; reset clears
     * it.
     */
    var isTrackReady = false
    /**
     * reset sets it to PLAYING; this class does not read it.
     */
    var transitionExoPlayerStatus: ExoPlayerState? = null
    var trailerPositionRecyclerViewPlaying = -1

    /**
     * Builds and prepares the source for the stored entry and returns true on failure, false on
     * success. It resets a previous session first, creates the player if needed and rejects a
     * blank stream URL for the DRM or plain case, then picks an ads-wrapped source when adsPreroll
     * is set and otherwise HLS or DASH. Listeners are attached and the player is published and
     * prepared but left paused, and only then is isServiceActive set. Any exception becomes an
     * error screen state sent with postValue.
     */
    private fun configurePlayer(playerView: PlayerView? = null): Boolean {
        if (isServiceActive) reset()
        if (player == null) initPlayer()

        if (drmEnabled) {
            if (drmStreamUrl.isBlank()) {
                _videoScreenStatus.value = VideoPlayerState.ERROR("Player Error - No drmStreamUrl Detected.")
                return true
            }
        } else {
            if (streamSourceUrl.isBlank()) {
                _videoScreenStatus.value = VideoPlayerState.ERROR("Player Error - No StreamUrl Detected.")
                return true
            }
        }
        return try {
            player?.let {
                _convivaPlayerLiveData.value = it
            }
            val uriStream = streamUrl
            // The check is case-sensitive and finds HLS only after the first character; every
            // other URL is built as DASH, and the smooth-streaming and progressive builders are
            // not used here.
            val isHlsStream = uriStream.indexOf("HLS") > 0
            if (adsPreroll) {
                adsPrerollUrl = adsRepository.getPrerollVastUrl(videoId, deviceId)
                currentPlayingMediaSource = PlayingMediaSource.ADS_MEDIA_SOURCE
                // playerView must be non-null in this branch, since the ads wrapper dereferences
                // it; a null one throws inside the try and is reported as an error state.
                adsMediaSource = buildMediaSourceWithAds(adsPrerollUrl, playerView, uriStream, drmEnabled, isHlsStream)
                player?.setMediaSource(adsMediaSource!!)
                // The ads loader is given the player here, before prepare further down.
                imaAdsLoader?.setPlayer(player)
            } else {
                if (isHlsStream) {
                    currentPlayingMediaSource = PlayingMediaSource.HLS_MEDIA_SOURCE
                    hlsMediaSource = buildHLSMediaSource(uriStream, drmEnabled)
                    player?.setMediaSource(hlsMediaSource!!)
                } else {
                    currentPlayingMediaSource = PlayingMediaSource.DASH_MEDIA_SOURCE
                    dashMediaSource = buildDashMediaSource(uriStream, drmEnabled)
                    player?.setMediaSource(dashMediaSource!!)
                }
            }
            // Listeners are added after the source is set and before prepare so the first state
            // and track events reach them; reset removes the event and analytics listeners again.
            player?.let {
                eventListener = buildEventListenerPlayer()
                it.addListener(eventListener!!)
                analyticListener = buildAnalyticListenerPlayer()
                it.addAnalyticsListener(analyticListener!!)
                it.addTextOutput(buildSubtitleListenerPlayer())
                _playerLiveData.value = it
                it.prepare()
                // prepare starts loading, but pause keeps playWhenReady false so start decides
                // whether to play; pause only acts if playWhenReady was already true.
                pause()
                isServiceActive = true
                false
            } ?: run {
                _videoScreenStatus.value = VideoPlayerState.ERROR("Player Error - Player Null")
                true
            }
        } catch (e: Exception) {
            _videoScreenStatus.postValue(VideoPlayerState.ERROR("Player Error - Error Code: 0xAAAAAA"))
            true
        }
    }
    /**
     * Stores the entry for the next configurePlayer run without touching the player, so a call
     * takes effect only when start runs again. Fields not listed here, such as adsPrerollUrl and
     * linkBannerUrl, keep their previous values.
     */
    fun setData(
        vuid: String = "",
        drmEnabled: Boolean = true,
        drmStreamUrl: String = "",
        drmLicenseUrl: String = "",
        streamSourceUrl: String = "",
        bugLogoUrl: String = "",
        videoId: String = "",
        title: String = "",
        contentType: Int,
        startAt: Int = 0,
        subtitleList: ArrayList<SubtitleModel>,
        durationInMinutes: Int = 0,
        videoPermission: Int = 0,
        userLanguagePreference: String = "",
        adsPreroll: Boolean = false,
        adsBanner: Boolean = false,
        deviceId: String = "",
        coverImage: String = "",
        minAgeRating: Int = -1,
        nameRating: String = "",
        descRating: String = ""
    ) {
        this.vuid = vuid
        this.drmEnabled = drmEnabled
        this.drmStreamUrl = drmStreamUrl
        this.drmLicenseUrl = drmLicenseUrl
        this.streamSourceUrl = streamSourceUrl
        this.contentType = contentType
        this.bugLogoUrl = bugLogoUrl
        this.videoId = videoId
        this.title = title
        this.startAt = startAt
        this.subtitleList = subtitleList
        this.durationInMinutes = durationInMinutes
        this.videoPermission = videoPermission
        this.userLanguagePreference = userLanguagePreference
        this.adsPreroll = adsPreroll
        this.adsBanner = adsBanner
        this.deviceId = deviceId
        this.coverImage = coverImage
        this.minAgeRating = minAgeRating
        this.nameRating = nameRating
        this.descRating = descRating
    }
    /**
     * Creates the track selector and the player, choosing a custom renderer setup when the
     * software-decoder preference is on, and points currentPlayer at the new player. Callers in
     * this class invoke it only when player is null or right after releasePlayer.
     */
    private fun initPlayer() {
        // init default track
        trackSelector = DefaultTrackSelector(app.applicationContext)
        trackSelector?.buildUponParameters()

        // EXTENSION_RENDERER_MODE_PREFER puts extension decoders ahead of the built-in ones, and
        // decoder fallback lets the player try the next decoder in the list when one fails to
        // initialise.
        if (sharedPrefService.getSoftwareDecoder()) {
            // build player
            val renderersFactory = DefaultRenderersFactory(app.applicationContext)
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
                // Uses the default decoders, in reverse order for H.264; an empty list if the lookup fails.
                .setMediaCodecSelector { mimeType: String, secureDecoderRequired: Boolean, tunnelingRequired: Boolean ->
                    var decoders = emptyList<MediaCodecInfo>()
                    try {
                        decoders = MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, secureDecoderRequired, tunnelingRequired).toMutableList()
                        if (mimeType == MimeTypes.VIDEO_H264) {
                            decoders = decoders.toMutableList().apply { reverse() }
                        }
                    } catch (ex: Exception) {
                    }
                    decoders
                }.setEnableDecoderFallback(true)
            // The track selector is passed in so later parameter changes from changeQuality,
            // changeAudio and reset apply to this player.
            player = SimpleExoPlayer.Builder(app.applicationContext, renderersFactory).setTrackSelector(trackSelector!!).build()
        } else {
            player = SimpleExoPlayer.Builder(app.applicationContext).setTrackSelector(trackSelector!!).build()
        }

        // Even during a cast session, building a player here points currentPlayer back at the
        // local player.
        currentPlayer = player
    }
    /**
     * Builds a DASH source for uri. A fresh data source factory and DRM session manager are
     * created and prepared on every call, and the manager is attached only when isDrmEnable is
     * true. For live content the MediaItem asks the player to stay within 5000 ms of the live edge
     * and lets it speed up to 1.02x to catch up. The three builders below follow the same steps
     * with their own factory.
     */
    private fun buildDashMediaSource(uri: String, isDrmEnable: Boolean = false): DashMediaSource {
        dataSourceFactory = DefaultDataSourceFactory(app.applicationContext)
        drmSessionManager = buildDrmSessionManager()
        drmSessionManager?.prepare()
        var mediaItem = MediaItem.Builder()
            .setUri(uri)
            .build()
        // live content
        if (contentType == ContentType.LIVE) {
            mediaItem = MediaItem.Builder()
                .setUri(uri)
                .setLiveMaxOffsetMs(5000)
                .setLiveMaxPlaybackSpeed(1.02f)
                .build()
        }
        return if (isDrmEnable) {
            DashMediaSource
                .Factory(dataSourceFactory!!)
                .setDrmSessionManagerProvider { drmSessionManager!! }
                .createMediaSource(mediaItem)
        } else {
            DashMediaSource
                .Factory(dataSourceFactory!!)
                .createMediaSource(mediaItem)
        }
    }
    /**
     * Same steps as buildDashMediaSource with the HLS factory; used by configurePlayer and the
     * preroll wrapper.
     */
    private fun buildHLSMediaSource(uri: String, isDrmEnable: Boolean = false): HlsMediaSource {
        dataSourceFactory = DefaultDataSourceFactory(app.applicationContext)
        drmSessionManager = buildDrmSessionManager()
        drmSessionManager?.prepare()
        var mediaItem = MediaItem.Builder()
            .setUri(uri)
            .build()
        if (contentType == ContentType.LIVE) {
            mediaItem = MediaItem.Builder()
                .setUri(uri)
                .setLiveMaxOffsetMs(5000)
                .setLiveMaxPlaybackSpeed(1.02f)
                .build()
        }
        return if (isDrmEnable) {
            HlsMediaSource
                .Factory(dataSourceFactory!!)
                .setDrmSessionManagerProvider { drmSessionManager!! }
                .createMediaSource(mediaItem)
        } else {
            HlsMediaSource
                .Factory(dataSourceFactory!!)
                .createMediaSource(mediaItem)
        }
    }
    /**
     * Same steps as buildDashMediaSource with the smooth-streaming factory.
     */
    private fun buildSmoothStreamingMediaSource(uri: String, isDrmEnable: Boolean = false): SsMediaSource {
        dataSourceFactory = DefaultDataSourceFactory(app.applicationContext)
        drmSessionManager = buildDrmSessionManager()
        drmSessionManager?.prepare()
        var mediaItem = MediaItem.Builder()
            .setUri(uri)
            .build()
        if (contentType == ContentType.LIVE) {
            mediaItem = MediaItem.Builder()
                .setUri(uri)
                .setLiveMaxOffsetMs(5000)
                .setLiveMaxPlaybackSpeed(1.02f)
                .build()
        }
        return if (isDrmEnable) {
            SsMediaSource
                .Factory(dataSourceFactory!!)
                .setDrmSessionManagerProvider { drmSessionManager!! }
                .createMediaSource(mediaItem)
        } else {
            SsMediaSource
                .Factory(dataSourceFactory!!)
                .createMediaSource(mediaItem)
        }
    }
    /**
     * Same steps as buildDashMediaSource with the progressive factory.
     */
    private fun buildOtherMediaSource(uri: String, isDrmEnable: Boolean = false): MediaSource {
        dataSourceFactory = DefaultDataSourceFactory(app.applicationContext)
        drmSessionManager = buildDrmSessionManager()
        drmSessionManager?.prepare()
        var mediaItem = MediaItem.Builder()
            .setUri(uri)
            .build()

        if (contentType == ContentType.LIVE) {
            mediaItem = MediaItem.Builder()
                .setUri(uri)
                .setLiveMaxOffsetMs(5000)
                .setLiveMaxPlaybackSpeed(1.02f)
                .build()
        }
        return if (isDrmEnable) {
            ProgressiveMediaSource
                .Factory(dataSourceFactory!!)
                .setDrmSessionManagerProvider { drmSessionManager!! }
                .createMediaSource(mediaItem)
        } else {
            ProgressiveMediaSource
                .Factory(dataSourceFactory!!)
                .createMediaSource(mediaItem)
        }
    }
    /**
     * Wraps an HLS or DASH content source in an AdsMediaSource that plays the VAST tag at uriAds
     * before the content. Each call builds a new ImaAdsLoader, stores it in imaAdsLoader and maps
     * IMA events to adsState, restarting the position job and language publication when content
     * resumes or an ad fails. playerView is required and is the view the ads are shown over.
     */
    private fun buildMediaSourceWithAds(
        uriAds: String,
        playerView: PlayerView?,
        uriContent: String,
        isDrmEnable: Boolean,
        isHlsSource: Boolean
    ): AdsMediaSource {
        val adsLoader: AdsLoader
        val imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings()
        // Set auto play ad to true for pre-roll
        imaSdkSettings.setAutoPlayAdBreaks(true)
        imaSdkSettings.setDebugMode(true)
        val adTagUri = DataSpec.Builder().setUri(uriAds).build()
        // The provider reads imaAdsLoader when it is called, so it sees the loader assigned below
        // even though this lambda is created first.
        val mediaSourceFactory = DefaultMediaSourceFactory(DefaultDataSourceFactory(app.applicationContext))
            .setAdsLoaderProvider {
                imaAdsLoader
            }
            .setAdViewProvider(playerView)

        imaAdsLoader = ImaAdsLoader.Builder(app.applicationContext)
            .setImaSdkSettings(imaSdkSettings)
            .setAdEventListener{
                // Events are matched by their enum name as a string; any other type changes
                // nothing here.
                when(it.type.name) {
                    "LOADED" -> {
                        _adsState.value = AdsStates.ADS_LOADED
                    }
                    "CONTENT_RESUME_REQUESTED" -> {
                        // While the preroll plays, the STATE_READY handler skips its first-launch
                        // steps, so resuming content starts the position job and publishes the
                        // language here.
                        startJobInfoDuration()
                        setUserLanguage(userLanguagePreference)
                    }
                    "ALL_ADS_COMPLETED" -> {
                        _adsState.value = AdsStates.ADS_ALL_ADS_COMPLETED
                    }
                    "COMPLETED" -> {
                        _adsState.value = AdsStates.ADS_COMPLETED
                    }
                }
            }
            .setAdErrorListener {
                // An ad error lets content play, so the same steps as a content resume run here.
                _adsState.value = AdsStates.ADS_ERROR
                startJobInfoDuration()
                setUserLanguage(userLanguagePreference)
            }.build()
        adsLoader = imaAdsLoader!!

        // Wrap the content source with the preroll ads
        return if (isHlsSource) {
            AdsMediaSource(
                buildHLSMediaSource(uriContent, isDrmEnable),
                adTagUri,
                Unit,
                mediaSourceFactory,
                adsLoader,
                playerView!!
            )
        } else {
            AdsMediaSource(
                buildDashMediaSource(uriContent, isDrmEnable),
                adTagUri,
                Unit,
                mediaSourceFactory,
                adsLoader,
                playerView!!,
            )
        }
    }

    /**
     * Builds a Widevine session manager whose license requests go to drmLicenseUrl with deviceId
     * set to vuid appended through Utility.appendUri, sending the string from getUserAgent as user
     * agent. C.TIME_UNSET turns off session keep-alive.
     */
    private fun buildDrmSessionManager(): DefaultDrmSessionManager {
        val callback =
            HttpMediaDrmCallback(
                Utility.appendUri(drmLicenseUrl, "deviceId=${vuid}"),
                DefaultHttpDataSource
                    .Factory().setUserAgent(getUserAgent())
            )

        return DefaultDrmSessionManager.Builder()
            .setUuidAndExoMediaDrmProvider(C.WIDEVINE_UUID, FrameworkMediaDrm.DEFAULT_PROVIDER)
            .setSessionKeepaliveMs(C.TIME_UNSET)
            .build(callback)
    }
    /**
     * This string is sent as the User-Agent header on DRM license requests.
     */
    private fun getUserAgent(): String {
        return "https://player.example"
    }
    /**
     * Maps playback states to the buffer and status LiveData, recovers from falling behind a live
     * window, reports other errors, and builds the quality and audio lists the first time tracks
     * change in a session.
     */
    private fun buildEventListenerPlayer(): Player.EventListener {
        return object : Player.EventListener {
            override fun onPlaybackStateChanged(state: Int) {
                super.onPlaybackStateChanged(state)
                when (state) {
                    Player.STATE_BUFFERING -> {
                        _buffer.value = true
                    }
                    Player.STATE_READY -> {
                        _buffer.value = false
                        // During a preroll this check fails while the ad plays, so the
                        // first-launch steps wait for a later READY once content is playing.
                        if (isFirstLaunch && player?.isPlayingAd != true) {
                            startJobInfoDuration()
                            setSubtitleList(subtitleList)
                            setUserLanguage(userLanguagePreference)
                            isFirstLaunch = false
                        }
                    }
                    Player.STATE_ENDED -> {
                        playbackComplete()
                    }
                    Player.STATE_IDLE -> {
                        _exoPlayerStatus.value = ExoPlayerState.IDLE
                    }
                }
            }
            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                // The failed player is released and a new one built at once, so player is not left
                // null; the new player has no source or listeners until configurePlayer runs.
                releasePlayer()
                initPlayer()

                if (!isBehindLiveWindow(error)) {
                    // Every value in the report map is a string, with booleans and numbers
                    // converted by toString.
                    val details: MutableMap<String, String> = mutableMapOf()
                    details["main_message"] = error.message.toString()
                    details["time_stamp"] = error.timestampMs.toString()
                    details["is_ad"] = if (error.mediaPeriodId?.isAd == true) {
                        true.toString()
                    } else {
                        false.toString()
                    }
                    details["render_name"] = error.rendererName.toString()
                    details["stream_url"] = streamUrl
                    details["video_id"] = videoId
                    details["video_type"] = contentType.toString()
                    details["ads_preroll_url"] = adsPrerollUrl
                    details["video_title"] = title
                    details["drm_enabled"] = drmEnabled.toString()
                    details["ads_enabled"] = adsPreroll.toString()
                    details["current_time_playing"] = currentTime.toString()
                    details["video_permission"] = videoPermission.toString()
                    details["device_id"] = deviceId
                    details["vuid"] = vuid
                    // Only source, renderer and unexpected errors add type_error and message;
                    // other types leave those keys out.
                    when (error.type) {
                        ExoPlaybackException.TYPE_SOURCE -> {
                            details["type_error"] = "source"
                            details["message"] = error.sourceException.message.toString()
                        }
                        ExoPlaybackException.TYPE_RENDERER -> {
                            details["type_error"] = "render"
                            details["message"] = error.rendererException.message.toString()
                        }
                        ExoPlaybackException.TYPE_UNEXPECTED -> {
                            details["type_error"] = "unexpected"
                            details["message"] = error.unexpectedException.message.toString()
                        }
                    }

                    // GlobalScope is not cancelled with the ViewModel. A MutableSharedFlow with no
                    // buffer suspends the emitter until every current subscriber has taken the
                    // map, and the map is lost when nobody is subscribed.
                    GlobalScope.launch(Dispatchers.IO) {
                        _newRelicMessage.emit(details)
                    }
                    _videoScreenStatus.value = VideoPlayerState.ERROR(error.message.toString())
                } else {
                    // Falling behind the live window is recovered by rebuilding the whole source
                    // without the preroll, and playing it again. configurePlayer sees
                    // isServiceActive and resets first, which also stops the banner reload.
                    adsPreroll = false
                    // The non-ads path needs no PlayerView, so configurePlayer is called without
                    // one; playback and banner polling restart only when it reports success.
                    if (!configurePlayer()) {
                        play()
                        if (adsBanner) startJobReloadBannerAds()
                    }
                }
            }
            /**
             * Runs its body once per session because isTrackReady is cleared only by reset; later
             * track changes, such as after changeQuality, do not rebuild the lists.
             */
            override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
                super.onTracksChanged(trackGroups, trackSelections)
                if (!isTrackReady) {
                    isTrackReady = true
                    val mappedTrackInfo = trackSelector?.currentMappedTrackInfo
                    if (mappedTrackInfo != null) {
                        val qualityTrackVideoList = mutableListOf<TrackVideoModel>()
                        val audioTrackVideoList = mutableListOf<TrackVideoModel>()
                        // Each video or audio renderer adds its entries, so lists from several
                        // renderers of one type are concatenated.
                        for (i in 0 until mappedTrackInfo.rendererCount) {
                            when (mappedTrackInfo.getRendererType(i)) {
                                C.TRACK_TYPE_VIDEO -> {
                                    // The selection at a renderer's index belongs to that
                                    // renderer, and its selected format supplies the width or
                                    // language to mark as current. A renderer with no
                                    // selection (no such track, or none it can play) marks none.
                                    val trackSelection = trackSelections[i] as ExoTrackSelection?
                                    qualityTrackVideoList.addAll(getQuality(i, mappedTrackInfo, trackSelection?.selectedFormat?.width ?: 0))
                                }
                                C.TRACK_TYPE_AUDIO -> {
                                    val trackSelection = trackSelections[i] as ExoTrackSelection?
                                    audioTrackVideoList.addAll(getAudio(i, mappedTrackInfo, trackSelection?.selectedFormat?.language ?: ""))
                                }
                            }
                        }
                        // setQualityList also applies the override of any AUTO entry before
                        // publishing.
                        setQualityList(qualityTrackVideoList)
                        setAudioList(audioTrackVideoList)
                    }
                }
            }
        }
    }
    /**
     * Records the URI of the first completed load in a session and announces it on
     * onStreamUrlChange; later loads are ignored until reset clears actualStreamingUri.
     */
    private fun buildAnalyticListenerPlayer(): AnalyticsListener {
        return object : AnalyticsListener {
            override fun onLoadCompleted(eventTime: AnalyticsListener.EventTime, loadEventInfo: LoadEventInfo, mediaLoadData: MediaLoadData) {
                super.onLoadCompleted(eventTime, loadEventInfo, mediaLoadData)
                if (actualStreamingUri.isBlank()) {
                    actualStreamingUri = loadEventInfo.uri.toString()
                    // GlobalScope.launch without a dispatcher runs on Dispatchers.Default.
                    GlobalScope.launch {
                        _onStreamUrlChange.emit(loadEventInfo.uri.toString())
                    }
                }
            }
        }
    }
    /**
     * Cue lists are posted rather than set, so they reach observers on the main thread whichever
     * thread delivers them.
     */
    private fun buildSubtitleListenerPlayer(): TextOutput {
        return TextOutput {
            _subtitles.postValue(it)
        }
    }
    /**
     * Walks the whole cause chain of a source error, so a BehindLiveWindowException wrapped at any
     * depth counts; errors of other types return false.
     */
    private fun isBehindLiveWindow(e: ExoPlaybackException): Boolean {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) return false
        var cause: Throwable? = e.sourceException
        while (cause != null) {
            if (cause is BehindLiveWindowException) return true
            cause = cause.cause
        }
        return false
    }
    /**
     * Starts, at most one at a time, a main-thread loop that each second reads duration and
     * position, stores the position in currentTime and publishes the time label, seekbar progress
     * and remaining time. A call while the job is active does nothing. The loop runs until reset
     * cancels it or the ViewModel scope ends, and an exception in one tick is swallowed so the
     * next tick still runs.
     */
    private fun startJobInfoDuration() {
        if (infoCurrentPositionVideoJob?.isActive != true) {

            infoCurrentPositionVideoJob = viewModelScope.launch(Dispatchers.Main) {
                while (this.isActive) {
                    try {
                        val duration = player?.duration ?: 0L
                        currentTime = player?.currentPosition ?: 0L
                        // For live content the label shows currentTime minus 59000 ms, e.g.
                        // position 20000 gives -39000, and the seekbar gets whole seconds, e.g.
                        // 20000 ms gives 20.
                        if (contentType == ContentType.LIVE) {
                            val maxTotalHistory = 59000
                            _currentDuration.value = DateUtils.getControlBarDurationString((maxTotalHistory - currentTime.toInt()) * -1)
                            _seekbarProgress.value = (currentTime.toInt() / 1000)
                        } else {
                            _currentDuration.value = DateUtils.getControlBarDurationString(currentTime.toInt())
                            // VOD progress is on the 0 to 10000 scale that seekTo reads; the +1 on
                            // both sides keeps a zero duration from dividing by zero, e.g. 30000
                            // of 60000 ms gives 10000 × 30001 / 60001 = 5000.
                            _seekbarProgress.value = (10000 * (currentTime + 1) / (duration + 1)).toInt()
                        }
                        // The first tick with a duration below 2 only sets isDurationReady; after
                        // that remaining time is duration minus position, clamped at 0, e.g. 60000
                        // − 45000 = 15000.
                        if (!isDurationReady && (duration < 2) ) {
                            isDurationReady = true
                        } else {
                            if (duration == 0L) {
                                _remainingDuration.value = 0
                            } else {
                               ((duration - currentTime).toInt()).let {
                                   if (it <= 0) {
                                       _remainingDuration.value = 0
                                   } else {
                                       _remainingDuration.value = it
                                   }
                               }
                            }
                        }

                    } catch (_: Exception) {
                    }
                    delay(1000)
                }
            }
        }
    }
    /**
     * Polls the banner every 30 seconds on the IO dispatcher in GlobalScope, which is not tied to
     * the ViewModel, so reset is what stops the loop. Only the first banner item is used, and only
     * when its mediaURL is non-blank; its URL is emitted on adsBannerMediaUrl before linkBannerUrl
     * is updated. A failed request is swallowed and retried on the next round.
     */
    private fun startJobReloadBannerAds() {
        reloadAdsBannerJob = GlobalScope.launch(Dispatchers.IO) {
            while (this.isActive) {
                try {
                    val result = adsRepository.getDataBanner(videoId, deviceId)
                    val data = result.data.data
                    if (data != null && data.isNotEmpty()) {
                        if (data[0].mediaURL.isNotBlank()) {
                            _adsBannerMediaUrl.emit(data[0].mediaURL)
                            linkBannerUrl = data[0].link
                        }
                    }
                } catch (_: Exception) {
                }
                delay(30000)
            }
        }
    }
    /**
     * Turns one video renderer's track groups into menu entries. A group that can switch
     * seamlessly gets an AUTO entry, marked selected, whose pair holds the group index and track
     * indices 1 to length − 1, e.g. a 4-track group gives [1, 2, 3]. Each playable track then gets
     * an entry named width × 9 / 16 plus p, e.g. 1920 gives 1080p and 1280 gives 720p, selected
     * only outside auto mode when its width equals selectedQuality.
     */
    private fun getQuality(renderIndex: Int, mappedTrackInfo: MappingTrackSelector.MappedTrackInfo, selectedQuality: Int): MutableList<TrackVideoModel> {
        var isAutoMode: Boolean
        val trackVideoModels = mutableListOf<TrackVideoModel>()
        val trackGroups = mappedTrackInfo.getTrackGroups(renderIndex)
        var index = 0
        for (i in 0 until trackGroups.length) {
            val group = trackGroups[i]
            isAutoMode =
                mappedTrackInfo.getAdaptiveSupport(renderIndex, i, false) == RendererCapabilities.ADAPTIVE_SEAMLESS
            if (isAutoMode) {
                val trackVideoModel = TrackVideoModel().apply {
                    name = "AUTO"
                    pair = Pair.create(i, IntArray(group.length - 1) { it + 1 })
                    isSelected = true
                    this.index = index
                }
                // An entry with the same name as the last one replaces it, but index counts every
                // added entry, so stored index values can skip, e.g. two 720p tracks in a row
                // leave one entry with index 1.
                if (trackVideoModels.size > 0 && trackVideoModels[trackVideoModels.size - 1].name == trackVideoModel.name) {
                    trackVideoModels.removeAt(trackVideoModels.size - 1)
                }
                trackVideoModels.add(trackVideoModel)
                index++
            }
            for (trackIndex in 0 until group.length) {
                // Only tracks the renderer reports as FORMAT_HANDLED are offered.
                if (mappedTrackInfo.getTrackSupport(renderIndex, i, trackIndex) == RendererCapabilities.FORMAT_HANDLED) {
                    val trackVideoModel = TrackVideoModel().apply {
                        name = (group.getFormat(trackIndex).width * 9 / 16).toString() + "p"
                        pair = Pair.create(i, IntArray(1) { trackIndex })
                        isSelected = (!isAutoMode) && group.getFormat(trackIndex).width == selectedQuality
                        this.index = index
                    }
                    if (trackVideoModels.size > 0 && trackVideoModels[trackVideoModels.size - 1].name == trackVideoModel.name) {
                        trackVideoModels.removeAt(trackVideoModels.size - 1)
                    }
                    trackVideoModels.add(trackVideoModel)
                    index++
                }
            }
        }
        return trackVideoModels
    }
    /**
     * Lists every audio track of one renderer by language, using an empty name when the format has
     * none, and marks those whose language equals selectedLanguage. There is no support check
     * here, and consecutive tracks with the same language collapse into the later one, e.g. en,
     * en, id gives en (second track), id.
     */
    private fun getAudio(renderIndex: Int, mappedTrackInfo: MappingTrackSelector.MappedTrackInfo, selectedLanguage: String): MutableList<TrackVideoModel> {
        val trackVideoModels = mutableListOf<TrackVideoModel>()
        val trackGroups = mappedTrackInfo.getTrackGroups(renderIndex)
        var index = 0
        for (i in 0 until trackGroups.length) {
            val group = trackGroups[i]
            for (trackIndex in 0 until group.length) {
                val trackVideoModel = TrackVideoModel().apply {
                    name = group.getFormat(trackIndex).language ?: ""
                    pair = Pair.create(i, IntArray(1) { trackIndex })
                    isSelected = group.getFormat(trackIndex).language == selectedLanguage
                    this.index = index
                }
                if (trackVideoModels.size > 0 && trackVideoModels[trackVideoModels.size - 1].name == trackVideoModel.name) {
                    trackVideoModels.removeAt(trackVideoModels.size - 1)
                }
                trackVideoModels.add(trackVideoModel)
                index++
            }
        }
        return trackVideoModels
    }
/** -- DATA STREAMING -- */
    val streamUrl: String get() = if (drmEnabled && !drmLicenseUrl.isBlank() && !vuid.isBlank()) drmStreamUrl else streamSourceUrl
/** -- LIVE DATA API -- */
    /** Player LiveData */
    val playerLiveData: LiveData<SimpleExoPlayer> get() = _playerLiveData
    val convivaPlayerLiveData: LiveData<SimpleExoPlayer> get() = _playerLiveData
    val videoScreenStatus: LiveData<VideoPlayerState> get() = _videoScreenStatus
    val currentDuration: LiveData<String> get() = _currentDuration
    val seekbarProgress: LiveData<Int> get() = _seekbarProgress
    val buffer: LiveData<Boolean> get() = _buffer
    val exoPlayerStatus: LiveData<ExoPlayerState> get() = _exoPlayerStatus
    val subtitleLiveData: LiveData<List<SubtitleModel>> get() = _subtitleLiveData
    val qualityLiveData: LiveData<List<TrackVideoModel>> get() = _qualityLiveData
    val audioLiveData: LiveData<List<TrackVideoModel>> get() = _audioLiveData
    val remainingDuration: LiveData<Int> get() = _remainingDuration
    val userLanguagePreferenceData: LiveData<SubtitleModel> get() = _userLanguagePreferenceData
    val videoScreenStatusWithPosition: LiveData<Pair<VideoPlayerState, Int>> get() = _videoScreenStatusWithPosition
    val playerLiveDataWithPosition: LiveData<Pair<SimpleExoPlayer, Int>> get() = _playerLiveDataWithPosition
    val adsState: LiveData<AdsStates> get() = _adsState
    /**
     * Exposed as MutableLiveData, so outside code can also set the cues.
     */
    val subtitles: MutableLiveData<List<Cue>> get() = _subtitles

    /** Cast LiveData */
    val modeCast: LiveData<Boolean> get() = _modeCast
/** -- LIVE DATA SHARE FLOW -- */
    private val _newRelicMessage = MutableSharedFlow<Map<String, String>>()
    /**
     * These flows have no replay, so collectors see only values emitted after they subscribe.
     */
    val newRelicMessage: SharedFlow<Map<String, String>> get() = _newRelicMessage
    private val _adsBannerMediaUrl = MutableSharedFlow<String>()
    val adsBannerMediaUrl: SharedFlow<String> get() = _adsBannerMediaUrl
    private val _onStreamUrlChange = MutableSharedFlow<String>()
    val onStreamUrlChange: SharedFlow<String> get() = _onStreamUrlChange
    /**
     * Writable LiveData kept internal so module code, such as the countdowns that start receives
     * this service for, can post to them, while outside readers get the LiveData views.
     */
    internal val _countdownRatingSlate = MutableLiveData<Int>()
    val countdownRatingSlate: LiveData<Int> get() = _countdownRatingSlate
    internal val _showRatingSlate = MutableLiveData<Boolean>()
    val showRatingSlate: LiveData<Boolean> get() = _showRatingSlate
    internal val _ageRating = MutableLiveData<Boolean>()
    val ageRating: LiveData<Boolean> get() = _ageRating

/** -- CALLBACK PLAYER -- */
    fun init() {
        // Clears remaining time and builds the player ahead of start; an existing player is kept.
        _remainingDuration.value = 0
        if (player == null) initPlayer()
    }
    /**
     * Launches on the main thread: configurePlayer and, when nameRating is set, the rating-slate
     * countdown run as two async children that are both awaited, then the age-rating countdown
     * starts without being awaited when minAgeRating is above -1. On success it shows LOADING,
     * starts banner polling, plays locally or only marks PLAYING while casting, moves live content
     * to the live edge or a resumed entry to startAt, and shows READY. A failed configure returns
     * early, but the age-rating child still runs.
     */
    fun start(isResume: Boolean = false, playerView: PlayerView? = null) {
        viewModelScope.launch(Dispatchers.Main) {
            var isStartFailed = true
            // isStartFailed starts true so a run that never assigns it counts as a failure.
            val buildPlayerAsync = async { isStartFailed = configurePlayer(playerView) }
            val ratingSlateAsync = async {
                if (nameRating.isNotBlank()) {
                    RatingSlateCountdown(this@ExoPlayerService).start()
                }
            }
            awaitAll(buildPlayerAsync, ratingSlateAsync)
            async {
                if (minAgeRating > -1) {
                    AgeRatingCountdown(this@ExoPlayerService).start()
                }
            }
            if (isStartFailed) return@launch
            _videoScreenStatus.value = VideoPlayerState.LOADING
            // reload the banner when ads banner is enabled
            if (adsBanner) startJobReloadBannerAds()
            // start if there is a mode casting
            if (modeCast.value == true) {
                // While casting, the cast device plays, so the local player stays paused but the
                // status reads PLAYING.
                pause()
                _exoPlayerStatus.value = ExoPlayerState.PLAYING
            } else {
                play()
            }
            // live content jumps to the live edge, otherwise resume at the saved position
            if (contentType == ContentType.LIVE) {
                seekToLive()
            } else {
                // startAt is in seconds and clamped to the entry length by startAt(Int); without
                // isResume the position stays where prepare left it.
                if (isResume) startAt(startAt)
            }
            _videoScreenStatus.value = VideoPlayerState.READY
        }

    }
    /**
     * Sets playWhenReady only when the service is active and the local player is not already set
     * to play, then marks the status PLAYING; it acts on player, not currentPlayer, so it does not
     * drive a cast session.
     */
    fun play() {
        if (isServiceActive) {
            try {
                if (player?.playWhenReady == false || player?.playWhenReady == null) {
                    player?.playWhenReady = true
                    _exoPlayerStatus.value = ExoPlayerState.PLAYING
                }
            } catch (_: Exception) {
            }
        }
    }
    /**
     * Clears playWhenReady on the local player when it is set; a PLAYBACK_COMPLETE status is kept,
     * any other becomes PAUSED.
     */
    fun pause() {
        try {
            if (player?.playWhenReady==true) {
                player?.playWhenReady = false
                if (_exoPlayerStatus.value != ExoPlayerState.PLAYBACK_COMPLETE) {
                    _exoPlayerStatus.value = ExoPlayerState.PAUSED
                }
            }
        } catch (_: Exception) {
        }
    }
    /**
     * Restores currentVolume only when the player is at 0; an audible player is left alone.
     */
    fun unmute() {
        try {
            if (player?.volume == 0f) {
                player?.volume = currentVolume
            }
        } catch (_: Exception) {
        }
    }
    /**
     * Saves the volume before zeroing it, and does nothing when it is already 0, so a saved level
     * is not overwritten with 0.
     */
    fun mute() {
        try {
            if (player?.volume != 0f) {
                currentVolume = player?.volume ?: 0f
                player?.volume = 0f
            }
        } catch (_: Exception) {
        }
    }
    /**
     * progress is on the 0 to 10000 scale the position job uses, and the duration is divided
     * first, e.g. 3,600,000 ms / 10000 = 360, × 5000 = 1,800,000 ms. It seeks currentPlayer, so it
     * also drives a cast session.
     */
    fun seekTo(progress: Int) {
        val duration = (currentPlayer?.duration ?: 1)
        val seekPosition = duration / 10000 * progress
        currentPlayer?.seekTo(seekPosition)
        if (_exoPlayerStatus.value == ExoPlayerState.PLAYBACK_COMPLETE) {
            pause()
        }
    }
    /**
     * Toggles currentPlayer and the status; after playback completed it instead seeks to the
     * start, plays and restarts the position job. Nothing happens while the service is inactive.
     */
    fun playPause() {
        if (isServiceActive) {
            try {
                if (_exoPlayerStatus.value == ExoPlayerState.PLAYBACK_COMPLETE) {
                    seekTo(0)
                    currentPlayer?.playWhenReady = true
                    _exoPlayerStatus.value = ExoPlayerState.PLAYING
                    startJobInfoDuration()
                } else {
                    if (currentPlayer?.playWhenReady==true) {
                        currentPlayer?.playWhenReady = false
                        _exoPlayerStatus.value = ExoPlayerState.PAUSED
                    } else {
                        currentPlayer?.playWhenReady = true
                        _exoPlayerStatus.value = ExoPlayerState.PLAYING
                    }
                }
            } catch (_: Exception) {
            }
        }
    }
    /**
     * Returns the service to its pre-start state while keeping the player and track selector: it
     * pauses, posts RESET, zeroes remaining time and progress, cancels both loops, clears session
     * flags and the first-load URI, releases the DRM manager, restores default track parameters,
     * stops the player, removes the listeners configurePlayer added, and releases and drops the
     * IMA loader. All steps share one try, so an exception at any step skips the rest silently.
     */
    fun reset() {
        try {
            pause()
            _videoScreenStatus.value = VideoPlayerState.RESET
            transitionExoPlayerStatus = ExoPlayerState.PLAYING
            _remainingDuration.value = 0
            _seekbarProgress.value = 0
            infoCurrentPositionVideoJob?.cancel()
            reloadAdsBannerJob?.cancel()
            isSkip = false
            isFirstLaunch = true
            currentPlayingMediaSource = null
            isPipMode = false
            isServiceActive = false
            isDurationReady = false
            isTrackReady = false
            isRatingSlateRunning = false
            isAgeRatingRunning = false
            actualStreamingUri = ""
            _buffer.value = false

            // Listeners are removed and the player is stopped but not released, so configurePlayer
            // can reuse it. Its track selector is kept, back at its default parameters.
            drmSessionManager?.release()
            trackSelector?.setParameters(DefaultTrackSelector.ParametersBuilder(app.applicationContext))
            player?.apply {
                stop()
                eventListener?.let {
                    removeListener(it)
                }
                analyticListener?.let {
                    removeAnalyticsListener(it)
                }
            }
            imaAdsLoader?.apply {
                // The IMA loader is released only when its adsLoader is non-null; the reference is
                // dropped either way.
                if (adsLoader != null)
                    release()
            }
            imaAdsLoader = null
        } catch (_: Exception) {
        }
    }

    // cast function
    fun startCast(castPlayer: CastPlayer) {
        // Controls that use currentPlayer (seekTo, playPause, fastforward, rewind) move to the
        // cast player, while play, pause, mute and startAt keep using the local player. modeCast
        // is posted, so observers see the change after the current main-thread task.
        this.castPlayer = castPlayer
        _modeCast.postValue(true)
        currentPlayer = castPlayer
    }
    fun stopCast() {
        _modeCast.postValue(false)
        // The cast player stays in castPlayer; only currentPlayer switches back to the local
        // player.
        currentPlayer = player
    }
    /**
     * Seeks forward only when the target is before the duration, e.g. 100,000 ms + 10 s gives
     * 110,000 ms; a target at or past the end, or any seek while the duration is 0 or unset, is
     * ignored.
     */
    fun fastforward(seconds: Int) {
        try {
            val maxSeek = currentPlayer?.duration ?: 0
            val query = (currentPlayer?.currentPosition ?: 0) + seconds * 1000L
            if (query < maxSeek) {
                currentPlayer?.seekTo(query)
                if (_exoPlayerStatus.value == ExoPlayerState.PLAYBACK_COMPLETE) {
                    pause()
                }
            }
        } catch (_: Exception) {
        }
    }
    /**
     * Seeks back and clamps at 0, e.g. 5,000 ms − 10 s gives 0.
     */
    fun rewind(seconds: Int) {
        val minSeek = 0L
        val query = (currentPlayer?.currentPosition ?: 0) - seconds * 1000L
        try {
            currentPlayer?.seekTo(if (query >= minSeek) query else minSeek)
            if (_exoPlayerStatus.value == ExoPlayerState.PLAYBACK_COMPLETE) {
                pause()
            }
        } catch (_: Exception) {
        }
    }
    /**
     * startAt is in seconds; a value past durationInMinutes × 60 seeks to the end instead, e.g. 90
     * minutes caps 6000 s at 5,400,000 ms. Only the local player is moved.
     */
    fun startAt(startAt: Int) {
        try {
            if (startAt > durationInMinutes * 60) {
                player?.seekTo(durationInMinutes * 60 * 1000L)
            } else {
                player?.seekTo(startAt * 1000L)
            }
        } catch (_: Exception) {
        }
    }
    /**
     * For live content the default position is the live edge.
     */
    fun seekToLive() {
        player?.seekToDefaultPosition()
    }
    /**
     * currentPlayer keeps referring to the released player until initPlayer or stopCast sets it
     * again.
     */
    fun releasePlayer() {
        player?.release()
        player = null
    }
    fun playbackComplete() {
        _exoPlayerStatus.value = ExoPlayerState.PLAYBACK_COMPLETE
    }
    /**
     * Converts currentTime from ms to whole seconds for the next start with isResume, e.g. 125,400
     * ms gives 125.
     */
    fun updatePositionStartAt() {
        startAt = (currentTime.toInt() / 1000)
    }
    /**
     * Applies a manual selection override on the first video renderer, where pair.first is the
     * group index and pair.second the track indices as built by getQuality. Does nothing before
     * tracks are mapped, and qualityCode must be non-null once a video renderer exists.
     */
    fun changeQuality(qualityCode: Pair<Int, IntArray>?) {
        val mappedTrackInfo = trackSelector?.currentMappedTrackInfo ?: return
        for (i in 0 until mappedTrackInfo.rendererCount) {
            val trackGroups = mappedTrackInfo.getTrackGroups(i)
            if (mappedTrackInfo.getRendererType(i) != C.TRACK_TYPE_VIDEO) continue
            trackSelector?.buildUponParameters()?.apply {
                setSelectionOverride(i, trackGroups, DefaultTrackSelector.SelectionOverride(qualityCode!!.first, qualityCode.second, C.SELECTION_REASON_MANUAL))
            }?.let {
                trackSelector?.setParameters(it)
            }
            break
        }
    }
    /**
     * Same as changeQuality for the first audio renderer, with pairs built by getAudio.
     */
    fun changeAudio(qualityCode: Pair<Int, IntArray>?) {
        val mappedTrackInfo = trackSelector?.currentMappedTrackInfo ?: return
        for (i in 0 until mappedTrackInfo.rendererCount) {
            val trackGroups = mappedTrackInfo.getTrackGroups(i)
            if (mappedTrackInfo.getRendererType(i) != C.TRACK_TYPE_AUDIO) continue
            trackSelector?.buildUponParameters()?.apply {
                setSelectionOverride(i, trackGroups, DefaultTrackSelector.SelectionOverride(qualityCode!!.first, qualityCode.second, C.SELECTION_REASON_MANUAL))
            }?.let {
                trackSelector?.setParameters(it)
            }
            break
        }
    }
    /**
     * A blank url only calls prepare again. Otherwise the url becomes a side-loaded subtitle
     * track, VTT when its extension is vtt and SubRip for any other, labelled en, merged with the
     * recorded source and set without resetting the position. With no recorded source type nothing
     * is set, and dataSourceFactory must already exist from a source builder.
     */
    fun changeSubtitle(url: String) {
        if (url.isBlank()) {
            player?.prepare()
        } else {
            val subtitleUri = Uri.parse(url)
            val subtitleFormat = if (MimeTypeMap.getFileExtensionFromUrl(url) == "vtt") MimeTypes.TEXT_VTT else MimeTypes.APPLICATION_SUBRIP
            val subtitle = MediaItem.Subtitle(subtitleUri, subtitleFormat, "en", -1)
            val subtitleSource = SingleSampleMediaSource.Factory(dataSourceFactory!!).createMediaSource(subtitle, C.TIME_UNSET)
            if (currentPlayingMediaSource == PlayingMediaSource.ADS_MEDIA_SOURCE) {
                player?.setMediaSource(MergingMediaSource(adsMediaSource!!, subtitleSource), false)
            }
            else if (currentPlayingMediaSource == PlayingMediaSource.HLS_MEDIA_SOURCE) {
                player?.setMediaSource(MergingMediaSource(hlsMediaSource!!, subtitleSource), false)
            }
            else if (currentPlayingMediaSource == PlayingMediaSource.DASH_MEDIA_SOURCE) {
                player?.setMediaSource(MergingMediaSource(dashMediaSource!!, subtitleSource), false)
            }
        }
    }

    /**
     * Whole seconds from the last position-job tick, e.g. 65,900 ms gives 65.
     */
    val lastTimePosition: Int get() = (currentTime.toInt() / 1000)
    /**
     * Video bitrate in kbit/s, e.g. 2,500,000 gives 2500; an unknown bitrate of -1 gives 0.
     */
    val bitrate: Int get() = (player?.videoFormat?.bitrate ?: 0) / 1000
    /**
     * Frame rate truncated to a whole number, e.g. 29.97 gives 29.
     */
    val frameRate: Int get() = (player?.videoFormat?.frameRate?.toInt() ?: 0)
    /**
     * These setters let outside code replace the published lists.
     */
    fun updateAudioList(list: List<TrackVideoModel>) { _audioLiveData.value = list }
    fun updateQualityList(list: List<TrackVideoModel>) { _qualityLiveData.value = list }
    fun updateSubtitleList(list: List<SubtitleModel>) { _subtitleLiveData.value = list }
    /**
     * Applies each AUTO entry's pair as the video override before publishing; with several
     * adaptive groups the last AUTO entry's override is the one left in place.
     */
    private fun setQualityList(qualityTrack: List<TrackVideoModel>) {

        qualityTrack.forEach {
            if (it.name == "AUTO") changeQuality(it.pair as Pair<Int, IntArray>?)
        }
        _qualityLiveData.value = qualityTrack
    }
    /**
     * When a subtitle's locale matches userLanguagePreference, every entry is unselected and all
     * entries sharing the match's language are selected; with no match the flags stay as they
     * came. The list is published either way.
     */
    private fun setSubtitleList(subtitleModelList: List<SubtitleModel>) {
        val subtitle = subtitleModelList.firstOrNull { it.locale == userLanguagePreference }
        if ( subtitle != null) {
            subtitleModelList.forEach {
                if (it.isSelected) it.isSelected = false
                if (it.language == subtitle.language) it.isSelected = true
            }
        }
        _subtitleLiveData.value = subtitleModelList
    }
    private fun setAudioList(audioTrack: List<TrackVideoModel>) { _audioLiveData.value = audioTrack }

    /**
     * Only records the flag; reset clears it.
     */
    fun enterPipMode(pipMode: Boolean) { this.isPipMode = pipMode }
    /**
     * Publishes the subtitle whose locale matches the preference, else the first subtitle; an
     * empty list publishes nothing.
     */
    private fun setUserLanguage(userLanguagePreference: String) {
        val subtitle = subtitleList.firstOrNull { it.locale == userLanguagePreference }
        (subtitle ?: subtitleList.firstOrNull())?.let {
            _userLanguagePreferenceData.value = it
        }
    }
    /**
     * reset clears this flag.
     */
    fun clickButtonSkip() { this.isSkip = true }
    /**
     * Toggles between 0 and the saved volume and returns true when it left the player audible,
     * false when it muted; if an exception is thrown it returns true.
     */
    fun muteUnmute(): Boolean {
        var unmuted = true
        try {
            if (player?.volume != 0f) {
                currentVolume = player?.volume ?: 0f
                player?.volume = 0f
                unmuted = false
            } else {
                player?.volume = currentVolume
            }
        } catch (_: Exception) {}
        return unmuted
    }

}
