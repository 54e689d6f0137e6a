/*
 * Plays a live HLS radio stream as audio only through one ExoPlayer instance, loads the stream
 * details from the repository, and reports status to the UI through LiveData and a SharedFlow.
 * start() first fetches the radio data if it is missing, and a successful fetch calls start()
 * again on the main thread. Once the URL is known, initPlayer builds the player with video
 * disabled, and configurePlayer attaches the source and listeners and prepares it. The first
 * STATE_READY triggers playRadio, and play, pause and reset all wait for volumeGradient's
 * one-second fade before changing state. ID3 text frames described as "Metadata" are parsed as
 * JSON and posted when the title changes, and a playback error resets the player, rebuilding it
 * when the stream fell behind the live window.
 */
package tv.mola.app.core.service

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.animation.LinearInterpolator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.MimeTypes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import tv.mola.app.core.model.RadioMetadataModel
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.response.RadioData

/**
 * Holds at most one player at a time: player is null until initPlayer runs and again after
 * releasePlayer.
 */
class ExoRadioService(
        private val context: Context,
        private val repository: HomeRepository
) {

    /**
     * LOADING while fetching, READY after a successful fetch, and ERROR carrying "404" for that
     * status code or an empty message for any other failure.
     */
    sealed class RadioScreenState {
        data class ERROR(val message: String) : RadioScreenState()
        object READY : RadioScreenState()
        object LOADING : RadioScreenState()
    }

    val TAG: String = "[ExoRadioService]"
    /**
     * These are private holders behind the read-only getters below; the first four are set to
     * false in init so observers never see an unset value.
     */
    private var _radioStatus: MutableLiveData<Boolean> = MutableLiveData()
    private var _miniRadioStatus: MutableLiveData<Boolean> = MutableLiveData()
    private var _radioPauseStatus: MutableLiveData<Boolean> = MutableLiveData()
    private var _radioAddInset: MutableLiveData<Boolean> = MutableLiveData()
    private var _radioToast: MutableSharedFlow<String> = MutableSharedFlow()
    private var _radioData: MutableLiveData<RadioData> = MutableLiveData()
    private var _radioMetadataData: MutableLiveData<RadioMetadataModel> = MutableLiveData()
    /**
     * Starts as LOADING, so the screen shows loading before any fetch has run.
     */
    private var _localScreen: MutableLiveData<RadioScreenState> = MutableLiveData(RadioScreenState.LOADING)
    /**
     * Kept in a field so disableRenderVideo can change its parameters after the player is built.
     */
    private var trackSelector: DefaultTrackSelector? = null
    var player: SimpleExoPlayer? = null
        private set
    /**
     * Filled by a successful fetch; start() treats an empty value as not loaded and fetches again.
     */
    var radioUrl: String = ""
        private set
    var radioTitle: String = ""
        private set
    var radioCompressedImage: String = ""
        private set
    var radioDescription: String = ""
        private set
    var radioImage: String = ""
        private set
    /**
     * Holds the last title that was posted; postData skips a payload whose Title equals it, so
     * titles A, A, B post only A then B.
     */
    var radioLastTitleMetadata: String = ""
    var isPaused: Boolean = false
        private set
    var isActive: Boolean = false
        private set
    var isMiniRadioVisible: Boolean = false
        private set
    var movieDetailPageActive: Boolean = false
        private set
    var radioPageActive: Boolean = false
        private set
    /**
     * Set only after a successful fetch; once it is true, fetches without startImmediate return at
     * once.
     */
    private var isRadioDataAlreadyCalled: Boolean = false
    /**
     * Becomes true after the first STATE_READY starts playback, so later READY events, for example
     * after rebuffering, don't call playRadio again; resetData clears it.
     */
    private var isFirstPlay: Boolean = false
    /**
     * Set by onPlayerError for a behind-live-window error; resetData then builds and prepares a
     * fresh player instead of staying stopped.
     */
    private var rebuildAfterReset: Boolean = false

    /**
     * showRadioToast only proceeds when _radioStatus.value is true, so starting at false keeps
     * toasts off until start() runs.
     */
    init {
        _radioStatus.value = false
        _miniRadioStatus.value = false
        _radioPauseStatus.value = false
        _radioAddInset.value = false
    }

    /**
     * Reads radioUrl, so the fetch must have filled it first; a new data source factory is made on
     * each call.
     */
    private fun buildHLSMediaSource(): HlsMediaSource {
        val dataSourceFactory: DataSource.Factory =
                DefaultDataSourceFactory(context)
        val mediaItem: MediaItem = MediaItem.Builder()
                .setUri(radioUrl)
                .setLiveMaxOffsetMs(5000L)
                .setLiveMaxPlaybackSpeed(1.02f)
                .build()
        return HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem)
    }

    /**
     * Swaps one host prefix for another; a URL without that prefix comes back unchanged.
     */
    private fun compressImage(url: String): String {
        return url.replace("https://images-origin.cdn.example/",
                "https://images.cdn.example/00000000-0000-0000-0000-000000000000/200/")
    }

    /**
     * Does nothing while player is null, so initPlayer must run first; each call adds a new event
     * listener and metadata output to the current player.
     */
    private fun configurePlayer() {
        if (player != null) {
            player?.setMediaSource(buildHLSMediaSource())
            player?.addListener(object : Player.EventListener {
                override fun onPlaybackStateChanged(playbackState: Int) {
                    super.onPlaybackStateChanged(playbackState)
                    when (playbackState) {
                        Player.STATE_READY -> {
                            // Only the first READY after configuring starts playback; later READY
                            // events return here until resetData clears isFirstPlay.
                            if (isFirstPlay) {
                                return
                            }
                            playRadio()
                            isFirstPlay = true
                        }
                    }
                }

                override fun onPlayerError(error: ExoPlaybackException) {
                    super.onPlayerError(error)
                    // resetData stops and releases the player in the fade's end callback, about a
                    // second later, so setting rebuildAfterReset after this call still takes
                    // effect.
                    resetData()
                    if (isBehindLiveWindow(error)) {
                        rebuildAfterReset = true
                    }
                }
            })
            // Metadata listener
            player?.addMetadataOutput {
                // One metadata batch may hold several entries; only the TextInformationFrame items
                // are passed on.
                val metaLength = it.length()
                if (metaLength > 0) {
                    for (item in 0 until metaLength) {
                        val mMetaData = it.get(item)
                        if (mMetaData is TextInformationFrame) {
                            getMetadata(mMetaData)
                        }
                    }
                }
            }
            player?.prepare()
        }
    }

    /**
     * Finds the first renderer of video type and disables it through the track selector, so the
     * player renders audio only.
     */
    private fun disableRenderVideo() {
        val currentExoPlayer = player ?: return
        var rendererIndex: Int = -1
        for (i in 0 until currentExoPlayer.rendererCount) {
            if (currentExoPlayer.getRendererType(i) == C.TRACK_TYPE_VIDEO) {
                rendererIndex = i
                break
            }
        }
        trackSelector?.let { trackSelector ->
            val parameters: DefaultTrackSelector.ParametersBuilder = trackSelector.buildUponParameters()
            parameters.setRendererDisabled(rendererIndex, true)
            trackSelector.setParameters(parameters)
        }
    }

    /**
     * Only frames whose description is "Metadata", in any letter case, and whose value is
     * non-empty reach the JSON parser.
     */
    private fun getMetadata(metadata: TextInformationFrame) {
        if (metadata.description.equals("Metadata", true)) {
            val data = metadata.value
            if (data.isNotEmpty()) {
                parseObjectMetadata(data)
            }
        }
    }

    /**
     * Unless startImmediate is set, this returns at once when data is already loaded; otherwise it
     * posts LOADING, loads the radio data and, on success, fills the URL, title, description and
     * images before posting READY.
     */
    private suspend fun getRadioData(startImmediate: Boolean = false) {
        if (isRadioDataAlreadyCalled && !startImmediate) return
        _localScreen.postValue(RadioScreenState.LOADING)
        try {
            val response = repository.getRadioData("")
            if (response.isSuccessful) {
                // The !! throws when the body or its data is null, and the catch below turns that
                // into an ERROR state.
                response.body()?.data!!.let { data ->
                    _radioData.postValue(data)
                    radioUrl = data.attributes.urlStream
                    radioTitle = data.attributes.title
                    // A null description is stored as an empty string.
                    radioDescription = data.attributes.description ?: ""
                    radioImage = data.attributes.imageURL
                    radioCompressedImage = compressImage(radioImage)
                    // The data is marked loaded before start() is launched, so that call takes the
                    // branch that builds the player instead of fetching again.
                    isRadioDataAlreadyCalled = true
                    _localScreen.postValue(RadioScreenState.READY)
                    // Requiring a non-empty URL keeps start() from fetching again and again when
                    // the server returns no stream URL.
                    if (startImmediate && radioUrl.isNotEmpty()) {
                        // start() writes LiveData values with .value and builds the player, so it
                        // is launched on the main dispatcher rather than the IO one this fetch
                        // runs on.
                        GlobalScope.launch(Dispatchers.Main) {
                            start()
                        }
                    }
                }
            } else {
                // A 404 status is reported as ERROR("404"); any other status, and any exception,
                // gives ERROR with an empty message.
                when (response.code()) {
                    404 -> {
                        _localScreen.postValue(RadioScreenState.ERROR("404"))
                    }
                    else -> {
                        _localScreen.postValue(RadioScreenState.ERROR(""))
                    }
                }
            }
        } catch (e: Exception) {
            _localScreen.postValue(RadioScreenState.ERROR(""))
        }
    }

    /**
     * Returns early when a player already exists, so repeated calls keep a single instance.
     */
    private fun initPlayer() {
        if (player != null) {
            return
        }
        trackSelector = DefaultTrackSelector(context)
        trackSelector?.buildUponParameters()

        // The default decoder list is reversed for AAC, so the last-listed decoder is tried first;
        // if the query throws, an empty list is returned, and decoder fallback lets the next
        // decoder be tried when one fails to start.
        val renderersFactory: RenderersFactory = DefaultRenderersFactory(context)
                .setMediaCodecSelector { mimeType, requiresSecureDecoder, requiresTunnelingDecoder ->
                    try {
                        val decoderInfos: MutableList<MediaCodecInfo> = MediaCodecSelector.DEFAULT
                                .getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
                                .toMutableList()
                        // Reverse the decoder order for AAC audio
                        return@setMediaCodecSelector if (mimeType == MimeTypes.AUDIO_AAC)
                            decoderInfos.reversed()
                        else
                            decoderInfos
                    } catch (e: Exception) {
                        return@setMediaCodecSelector emptyList()
                    }

                }
                .setEnableDecoderFallback(true)

        // Built with the selector kept in trackSelector, which disableRenderVideo then uses to
        // turn off video for this player.
        player = SimpleExoPlayer.Builder(context, renderersFactory)
                .setTrackSelector(trackSelector!!)
                .build()
        disableRenderVideo()
    }

    /**
     * Checks only source errors, because ExoPlayer allows sourceException to be read only when the
     * type is TYPE_SOURCE; it then walks the cause chain so a BehindLiveWindowException at any
     * depth counts.
     */
    private fun isBehindLiveWindow(e: ExoPlaybackException): Boolean {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false
        }
        var cause: Throwable? = e.sourceException
        while (cause != null) {
            if (cause is BehindLiveWindowException) {
                return true
            }
            cause = cause.cause
        }
        return false
    }

    /**
     * Builds a new Moshi adapter for each payload; JSON that doesn't fit RadioMetadataModel throws
     * and is dropped by the catch.
     */
    private fun parseObjectMetadata(stringMetadata: String) {
        val moshi = Moshi.Builder().build()
        val jsonAdapter: JsonAdapter<RadioMetadataModel> = moshi.adapter(RadioMetadataModel::class.java)
        try {
            // fromJson returns null for a JSON null, which postData ignores.
            jsonAdapter.fromJson(stringMetadata).let { metadata ->
                postData(metadata)
            }
        } catch (e: Exception) {
            // Payloads that don't match the model are skipped.
        }
    }

    private fun postData(data: RadioMetadataModel?) {
        if (data == null) return
        if (radioLastTitleMetadata == data.Title) return
        // A null Title is stored as an empty string, and that never equals a null Title, so every
        // such payload is posted.
        radioLastTitleMetadata = data.Title ?: ""
        _radioMetadataData.postValue(data)
    }

    /**
     * Nulling the field after release lets initPlayer build a new player on its next call.
     */
    private fun releasePlayer() {
        player?.release()
        player = null
    }

    /**
     * Uses .value, so it must be called on the main thread.
     */
    fun addRadioBottomInset(bol: Boolean) {
        _radioAddInset.value = bol
    }

    /**
     * Runs the fetch on the IO dispatcher in GlobalScope, so it is not tied to any lifecycle; with
     * startImmediate, a successful fetch also starts playback.
     */
    fun fetchRadioData(startImmediate: Boolean = false) {
        GlobalScope.launch(Dispatchers.IO) {
            getRadioData(startImmediate)
        }
    }

    /**
     * These getters give the UI read-only views of the private holders.
     */
    fun getGlobalScreen(): LiveData<RadioScreenState> = _localScreen

    fun getMiniRadioStatus(): LiveData<Boolean> = _miniRadioStatus

    fun getRadioData(): LiveData<RadioData> = _radioData

    fun getRadioInset(): LiveData<Boolean> = _radioAddInset

    fun getRadioMetadataData(): LiveData<RadioMetadataModel> = _radioMetadataData

    fun getRadioPauseStatus(): LiveData<Boolean> = _radioPauseStatus

    fun getRadioStatus(): LiveData<Boolean> = _radioStatus

    fun getRadioToast(): SharedFlow<String> = _radioToast

    fun movieDetailPageActive(bol: Boolean) {
        movieDetailPageActive = bol
    }

    fun radioPageActive(bol: Boolean) {
        radioPageActive = bol
    }

    /**
     * Hides the mini player without changing playback.
     */
    fun hideMiniRadio() {
        _miniRadioStatus.value = false
        isMiniRadioVisible = false
    }

    /**
     * Volume goes from 1.0 to 0 over one second; playWhenReady, isPaused and the pause status
     * change only when that fade ends.
     */
    fun pauseRadio() {
        player?.let { exoPlayer ->
            volumeGradient(exoPlayer, 1.0f, 0f) {
                exoPlayer.playWhenReady = false
                isPaused = true
                _radioPauseStatus.value = true
            }
        }
    }

    /**
     * Volume goes from 0 to 1.0 over one second; playWhenReady, the pause status and the mini
     * player change only when that fade ends.
     */
    fun playRadio() {
        player?.let { exoPlayer ->
            volumeGradient(exoPlayer, 0f, 1.0f) {
                exoPlayer.playWhenReady = true
                isPaused = false
                _radioPauseStatus.value = false
                _miniRadioStatus.value = true
            }
        }
    }

    /**
     * After the fade-out it stops and releases the player and clears the active, first-play and
     * status flags; a pending rebuildAfterReset then builds and prepares a new player, whose first
     * READY calls playRadio again.
     */
    fun resetData() {
        player?.let { it1 ->
            volumeGradient(it1, 1.0f, 0f) {
                it1.stop()
                isFirstPlay = false
                isActive = false
                _radioStatus.value = false
                _miniRadioStatus.value = false
                _radioPauseStatus.value = false
                releasePlayer()
                if (rebuildAfterReset) {
                    rebuildAfterReset = false
                    initPlayer()
                    configurePlayer()
                }
            }
        }
    }

    /**
     * Shows the mini player only while isActive, which start() sets and resetData clears.
     */
    fun showMiniRadio() {
        if (!isActive) return
        _miniRadioStatus.value = true
        isMiniRadioVisible = true
    }

    /**
     * Messages are dropped unless the radio has been started; the flow has no replay, so a message
     * emitted while nothing collects is lost.
     */
    fun showRadioToast(message: String) {
        if (_radioStatus.value != true) return
        GlobalScope.launch(Dispatchers.IO) {
            _radioToast.emit(message)
        }
    }

    /**
     * Works in two steps: with no loaded data or URL it fetches with startImmediate and returns,
     * and the fetch calls start() again; otherwise it builds and prepares the player and marks the
     * radio active, and sound begins when configurePlayer's listener sees the first READY.
     */
    fun start() {
        _radioStatus.value = true
        if (!isRadioDataAlreadyCalled || radioUrl.isEmpty()) {
            fetchRadioData(true)
            return
        } else {
            initPlayer()
            configurePlayer()
            isActive = true
            isPaused = false
            _radioPauseStatus.value = false
            _miniRadioStatus.value = true
        }
    }
}

/**
 * Void for the fade in/out emulation
 */
private fun volumeGradient(
    player: SimpleExoPlayer,
    from: Float,
    to: Float,
    doneCallback: (() -> Unit)? = null
) {
    // A linear 1000 ms ramp that writes the volume on each frame; a write that throws cancels the
    // animator.
    val volumeAnimator = ValueAnimator.ofFloat(from, to)
    volumeAnimator.duration = 1000
    volumeAnimator.interpolator = LinearInterpolator()
    volumeAnimator.addUpdateListener {
        val value = it.animatedValue as Float
        try {
            player.volume = value
        } catch (e: Exception) {
            it.cancel()
        }
    }
    // Start and cancel set the volume to from; end sets it to to and then runs doneCallback in the
    // same try, so the callback is skipped if that write throws.
    volumeAnimator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationCancel(animation: Animator) {
            try { player.volume = from } catch (e: Exception) {}
        }

        override fun onAnimationEnd(animation: Animator) {
            try { player.volume = to
                doneCallback?.invoke()
            } catch (e: Exception) {}
        }
        override fun onAnimationStart(animation: Animator) {
            try { player.volume = from } catch (e: Exception) {}
        }
    })

    volumeAnimator.start()
}
