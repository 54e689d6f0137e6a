/*
 * Sends page and video events to the tracking repository and manages one Conviva playback session
 * at a time. Each event runs on its own IO coroutine: it first fetches a tracking token from the
 * home repository, then posts the event, and any failure is caught and dropped. Conviva calls
 * share the videoAnalytics and adAnalytics fields. startConvivaTracking must run first, because
 * the player, ad and stream-url calls do nothing without a video session. Extra tags gather in
 * customTags, which starts and age-verification updates only add to or overwrite, so tags stay set
 * for later sessions.
 */
package tv.mola.app.core.service

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.conviva.sdk.ConvivaAdAnalytics
import com.conviva.sdk.ConvivaAnalytics
import com.conviva.sdk.ConvivaSdkConstants
import com.conviva.sdk.ConvivaVideoAnalytics
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tv.mola.app.core.BuildConfig
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.TrackingRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Sends page and video events to the tracking topic (with a token fetched from the home API for
 * each event) and reports playback sessions to Conviva when the build and the app params enable it.
 * Failures are dropped: tracking never stops a screen.
 */
class TrackingService(
    private val context: Context,
    private val trackingRepository: TrackingRepository,
    private val homeRepository: HomeRepository,
    private val sharedPrefService: SharedPrefService,
    private val accountService: AccountService,
    private val appParamService: AppParamService
) {

    companion object {
        const val HBO = "HBO"
        const val MOLA = "Mola"
        /**
         * Passed to ConvivaAnalytics.init each time a session starts.
         */
        private const val CONVIVA_CUSTOMER_KEY = "YOUR_CONVIVA_KEY"
    }

    /**
     * The running video session, or null when none is running. Ad analytics are only ever built on
     * top of it.
     */
    private var videoAnalytics: ConvivaVideoAnalytics? = null
    private var adAnalytics: ConvivaAdAnalytics? = null
    /**
     * Keys are only added or overwritten in this class, never removed. Values from an earlier
     * session, such as "rex" or the age tags, are still sent with the next one.
     */
    private val customTags = mutableMapOf<String, Any>()

    /**
     * Falls back to "" when the secure setting returns null, so event payloads never carry a null
     * device id.
     */
    @get:SuppressLint("HardwareIds")
    private val deviceId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /**
     * Width by height in pixels for the current orientation; for example, a 1080-wide, 2340-tall
     * display gives "1080x2340".
     */
    private val screenResolution: String
        get() = context.resources.displayMetrics.let { "${it.widthPixels}x${it.heightPixels}" }

    /**
     * A new formatter is made on each call, so none is shared between IO threads; SimpleDateFormat
     * is not thread-safe. The trailing Z is a literal, and the time is set to UTC to match it.
     */
    private fun timestamp(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())

    /**
     * GlobalScope ties nothing to a screen, so a launched send keeps running after the caller is
     * gone. runCatching swallows token and network errors alike. Each event costs one token
     * request first, and the token is combined as "<tokenType> <accessToken>", for example "Bearer
     * abc".
     */
    private fun send(block: suspend (token: String) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                val token = homeRepository.getTrackingAccessToken().data
                block("${token.tokenType} ${token.accessToken}")
            }
        }
    }

    /**
     * The arguments are positional and follow the order of sendTrackPage's parameters, with "" for
     * fields this event does not fill. The timestamp, user id and session id are read when the
     * coroutine runs, after the token fetch, not at call time.
     */
    fun trackPage(
        pageContent: String,
        path: String,
        utmSource: String = "",
        utmMedium: String = "",
        utmCampaign: String = ""
    ) = send { token ->
        trackingRepository.sendTrackPage(
            token, accountService.userId, BuildConfig.VERSION_NAME, "", sharedPrefService.getTrackingSessionId(),
            deviceId, screenResolution, "", timestamp(), path, pageContent, "", "",
            utmSource, utmMedium, utmCampaign, sharedPrefService.getCountryId()
        )
    }

    /**
     * This uses the same leading fields as trackPage, but the page slots are left empty and video
     * id and type are passed in their place.
     */
    fun trackVideo(videoId: String, videoType: String) = send { token ->
        trackingRepository.sendTrackVideo(
            token, accountService.userId, BuildConfig.VERSION_NAME, "", sharedPrefService.getTrackingSessionId(),
            deviceId, screenResolution, "", timestamp(), "", "", "", "",
            videoId, videoType, sharedPrefService.getCountryId()
        )
    }

    /**
     * Both the build flag and the remote app parameter must be true. The check is read again on
     * every start, so a param change affects the next session.
     */
    private val convivaEnabled: Boolean
        get() = BuildConfig.CONVIVA && appParamService.appParams.conviva.enabled

    fun startConvivaTracking(
        streamSourceUrl: String,
        drmEnabled: Boolean,
        drmStreamUrl: String,
        videoId: String,
        seriesName: String,
        episodeName: String,
        seasonName: Any?,
        episodeNumber: Int,
        isLive: Boolean,
        userId: String,
        duration: Int,
        brand: String,
        contentType: Any?,
        studioNames: String,
        primaryGenre: String,
        subGenre: String,
        subscriptionPlanBillingCycleId: Any?,
        subscriptionPlanIdList: Any?,
        rex: Any?,
        isFavorite: Boolean,
        userLanguagePreferenceData: String,
        utm_source: String,
        utm_medium: String,
        utm_campaign: String
    ) {
        // When disabled, no session exists, so the later setConvivaPlayer, setConvivaAdsPlayer and
        // updateStreamUrl calls also return without doing anything.
        if (!convivaEnabled) return
        // Ends and releases any previous session before the SDK is initialised again and a new one
        // is built.
        stopConvivaTracking()
        ConvivaAnalytics.init(context, CONVIVA_CUSTOMER_KEY)
        // Nullable values go through Any?.toString(), so a null seasonName is tagged as the text
        // "null". The merged tags also stay in customTags for later sessions.
        customTags += mapOf(
            "videoId" to videoId, "seriesName" to seriesName, "seasonName" to seasonName.toString(),
            "episodeNumber" to episodeNumber.toString(), "brand" to brand, "contentType" to contentType.toString(),
            "studioNames" to studioNames, "primaryGenre" to primaryGenre, "subGenre" to subGenre,
            "subscriptionPlanBillingCycleId" to subscriptionPlanBillingCycleId.toString(),
            "subscriptionPlanIdList" to subscriptionPlanIdList.toString(), "rex" to rex.toString(),
            "isFavorite" to isFavorite.toString(), "language" to userLanguagePreferenceData,
            "utm_source" to utm_source, "utm_medium" to utm_medium, "utm_campaign" to utm_campaign
        )
        // The asset name joins the id and the episode, for example id "123" and episode "Pilot"
        // give "[123] Pilot". The DRM flag picks which of the two URLs is reported. In the map
        // sum, customTags wins on any key clash.
        videoAnalytics = ConvivaAnalytics.buildVideoAnalytics(context).apply {
            reportPlaybackRequested(
                mapOf<String, Any>(
                    ConvivaSdkConstants.ASSET_NAME to "[$videoId] $episodeName",
                    ConvivaSdkConstants.STREAM_URL to if (drmEnabled) drmStreamUrl else streamSourceUrl,
                    ConvivaSdkConstants.IS_LIVE to isLive,
                    ConvivaSdkConstants.VIEWER_ID to userId,
                    ConvivaSdkConstants.DURATION to duration
                ) + customTags
            )
        }
    }

    /**
     * Ads are released before the video session they were built on. With no session running, each
     * step is skipped and both fields end up null.
     */
    fun stopConvivaTracking() {
        adAnalytics?.release()
        adAnalytics = null
        videoAnalytics?.run {
            reportPlaybackEnded()
            release()
        }
        videoAnalytics = null
    }

    /** Reports the preroll of the running session, played by [imaAdsLoader] from [adsUrl]. */
    fun setConvivaAdsPlayer(adsUrl: String, imaAdsLoader: ImaAdsLoader?) {
        // An ad session is built only while a video session is running, with a non-null loader and
        // a non-blank ads URL.
        val video = videoAnalytics ?: return
        if (imaAdsLoader == null || adsUrl.isBlank()) return
        adAnalytics = ConvivaAnalytics.buildAdAnalytics(context, video).apply {
            setAdPlayerInfo(mapOf<String, Any>(ConvivaSdkConstants.STREAM_URL to adsUrl))
        }
    }

    /** Hands the running [player] to the Conviva session, which then follows its playback states. */
    fun setConvivaPlayer(player: SimpleExoPlayer?) {
        // This does nothing if startConvivaTracking has not built a session or if the player is
        // null.
        val video = videoAnalytics ?: return
        if (player != null) video.setPlayer(player)
    }

    /**
     * Only the stream URL is sent to the running session; customTags is not sent again here.
     * Without a session, the call is dropped.
     */
    fun updateStreamUrl(streamUrl: String) {
        videoAnalytics?.setContentInfo(mapOf<String, Any>(ConvivaSdkConstants.STREAM_URL to streamUrl))
    }

    /** Adds the viewer's age check to the tags of this and later sessions. */
    fun setAgeVerificationDetails(status: String, birthDate: String, age: Int) {
        // The age is stored as text, for example 21 becomes "21". The tags stay in the map even
        // when no session is running, so the next start sends them.
        customTags += mapOf("ageVerificationStatus" to status, "birthDate" to birthDate, "age" to age.toString())
        // A snapshot of every tag is sent, not just the three new ones.
        videoAnalytics?.setContentInfo(customTags.toMap())
    }
}
