/*
 * Builds three kinds of analytics events (page, video and video play) and publishes each one
 * through TrackingApi. Each send method takes the caller's values, adds fixed host, client, app,
 * platform and project strings plus the device OS and model, and wraps them with a table name. It
 * then serializes the result with Moshi, encodes the UTF-8 JSON as single-line Base64, and posts
 * it as a one-message batch. The only shared state is constants, so the methods are independent
 * and can run in any order or concurrently.
 */
package tv.mola.app.core.retrofit

import android.os.Build
import android.util.Base64

import com.squareup.moshi.Moshi

import tv.mola.app.core.retrofit.request.TrackingPagesRequest
import tv.mola.app.core.retrofit.request.TrackingPagesRequestData
import tv.mola.app.core.retrofit.request.TrackingRequestBase64
import tv.mola.app.core.retrofit.request.TrackingRequestBase64Data
import tv.mola.app.core.retrofit.request.TrackingVideoPlaysRequest
import tv.mola.app.core.retrofit.request.TrackingVideoPlaysRequestData
import tv.mola.app.core.retrofit.request.TrackingVideosRequest
import tv.mola.app.core.retrofit.request.TrackingVideosRequestData

class TrackingRepository(
        private val api: TrackingApi
) {
    private val TAG = "[TrackingRepository]"
    /**
     * Each send method uses exactly one of these table names to choose where its event lands.
     */
    private val TABLE_EVENT_PAGES = "event_pages"
    private val TABLE_EVENT_VIDEO_PLAYS = "event_video_plays"
    private val TABLE_EVENT_VIDEOS = "event_videos"

    /**
     * These fixed values are identical in all three events.
     */
    private val HOST_MOLA_TV = "molatv";
    private val CLIENT_MOLA_APP = "mola_app";
    private val APP_ANDROID = "app-android";
    private val PLATFORM = "mobile";

    /**
     * Both values are read once, when the repository is built. For example, a brand of google and
     * a model of Pixel 7 give DEVICE as google/Pixel 7.
     */
    private val OS = Build.VERSION.RELEASE;
    private val DEVICE = "${Build.BRAND}/${Build.MODEL}";

    private val PROJECT_MOLA_TV = "molatv";

    fun getTAG() : String {
        return TAG
    }

    suspend fun sendTrackPage(
            token: String,
            userId: String,
            appVersion: String,
            referrer: String,
            sessionId: String,
            deviceId: String,
            screenResolution: String,
            ip: String,
            timestamp: String,
            path: String,
            pageContent: String,
            latitude: String,
            longitude: String,
            utm_source: String,
            utm_medium: String,
            utm_campaign: String,
            countryId: String
    ) {
        // Named arguments map each camelCase parameter to its snake_case field, for example
        // countryId to country_id and timestamp to hit_timestamp.
        val data = TrackingPagesRequestData(
                user_id = userId,
                app_version = appVersion,
                referrer = referrer,
                host = HOST_MOLA_TV,
                client = CLIENT_MOLA_APP,
                app = APP_ANDROID,
                session_id = sessionId,
                client_id = deviceId,
                screen_resolution = screenResolution,
                platform = PLATFORM,
                os = OS,
                device = DEVICE,
                project_id = PROJECT_MOLA_TV,
                ip = ip,
                hit_timestamp = timestamp,
                latitude = latitude,
                longitude = longitude,
                path = path,
                page_content = pageContent,
                utm_source = utm_source,
                utm_medium = utm_medium,
                utm_campaign = utm_campaign,
                country_id = countryId
        )
        // Pairs the event with its table, so the receiver can route it.
        val request = TrackingPagesRequest(
                table = TABLE_EVENT_PAGES,
                data = data
        );

        // Each call builds its own Moshi instance, so no adapter is kept between sends.
        val moshi = Moshi.Builder().build();
        val jsonAdapter = moshi.adapter(TrackingPagesRequest::class.java);
        val stringTrack = jsonAdapter.toJson(request);
        // Encoding explicitly as UTF-8 keeps non-ASCII page content byte-exact before Base64.
        val byteArray = stringTrack.toByteArray(charset("UTF-8"));
        // Base64.DEFAULT wraps output every 76 characters and adds a final newline. For example,
        // 100 JSON bytes become 136 characters split across two lines, and the replace below joins
        // them into one line.
        val encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT);

        // Each call publishes exactly one message in the batch.
        val requestTracking = TrackingRequestBase64(
                messages = listOf(TrackingRequestBase64Data(encodedString.replace("\n", "")))
        );

        // send tracking data
        api.sendTrackingData(token, requestTracking);
    }

    suspend fun sendTrackVideo(
            token: String,
            userId: String,
            appVersion: String,
            referrer: String,
            sessionId: String,
            deviceId: String,
            screenResolution: String,
            ip: String,
            timestamp: String,
            path: String,
            pageContent: String,
            latitude: String,
            longitude: String,
            videoId: String,
            videoType: String,
            countryId: String
    ) {
        // Arguments are positional, so their order must follow the constructor's parameter order.
        // Nearly all of them are Strings, so a swap still compiles.
        val data = TrackingVideosRequestData(
                userId,
                appVersion,
                referrer,
                HOST_MOLA_TV,
                CLIENT_MOLA_APP,
                APP_ANDROID,
                sessionId,
                deviceId,
                screenResolution,
                PLATFORM,
                OS,
                DEVICE,
                PROJECT_MOLA_TV,
                ip,
                timestamp,
                latitude,
                longitude,
                path,
                pageContent,
                videoId,
                videoType,
                countryId
        );

        // The table is passed by name and the data by position, which is still the second
        // parameter.
        val request = TrackingVideosRequest(
                table = TABLE_EVENT_VIDEOS,
                data
        );

        val moshi = Moshi.Builder().build();
        val jsonAdapter = moshi.adapter(TrackingVideosRequest::class.java);
        val stringTrack = jsonAdapter.toJson(request);
        val byteArray = stringTrack.toByteArray(charset("UTF-8"));
        // Newlines are stripped here, before the message is built. The result is the same as in
        // sendTrackPage.
        val encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT).replace("\n", "");

        val requestTracking = TrackingRequestBase64(
                messages = listOf(TrackingRequestBase64Data(encodedString))
        );

        // send tracking data
        api.sendTrackingData(token, requestTracking);
    }

    /**
     * This method adds playback metrics to the video fields. bufferCounter is the only nullable
     * parameter and is passed through unchanged; Moshi's default writer omits a null property
     * instead of writing null.
     */
    suspend fun sendTrackVideoPlays(
            token: String,
            userId: String,
            appVersion: String,
            referrer: String,
            sessionId: String,
            deviceId: String,
            screenResolution: String,
            ip: String,
            timestamp: String,
            path: String,
            pageContent: String,
            latitude: String,
            longitude: String,
            videoId: String,
            streamUrl: String,
            intervalBeats: Int,
            bitrate: String,
            bufferCounter: Int?,
            bufferDuration: String,
            timePosition: Int,
            videoType: String,
            countryId: String
    ) {
        // Positional, and in a different order from the other two events, so a swap of same-typed
        // values compiles silently.
        val data = TrackingVideoPlaysRequestData(
                APP_ANDROID,
                CLIENT_MOLA_APP,
                deviceId,
                DEVICE,
                timestamp,
                HOST_MOLA_TV,
                OS,
                PLATFORM,
                PROJECT_MOLA_TV,
                screenResolution,
                sessionId,
                appVersion,
                userId,
                path,
                ip,
                pageContent,
                referrer,
                latitude,
                longitude,
                videoId,
                streamUrl,
                intervalBeats,
                bitrate,
                bufferCounter,
                bufferDuration,
                videoType,
                timePosition,
                countryId
        )

        // The data is routed to the event_video_plays table.
        val request = TrackingVideoPlaysRequest(
                table = TABLE_EVENT_VIDEO_PLAYS,
                data = data
        );

        val moshi = Moshi.Builder().build();
        val jsonAdapter = moshi.adapter(TrackingVideoPlaysRequest::class.java);
        val stringTrack = jsonAdapter.toJson(request);
        val byteArray = stringTrack.toByteArray(charset("UTF-8"));
        // Same single-line Base64 encoding as the other two events.
        val encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT).replace("\n", "");

        // One play event is sent per call, in a batch of one.
        val requestTracking = TrackingRequestBase64(
                messages = listOf(TrackingRequestBase64Data(encodedString))
        );

        // send tracking data
        api.sendTrackingData(token, requestTracking);
    }
}
