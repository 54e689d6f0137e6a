/*
 * Builds ad request data from device facts, the video id, the session id and a cached location,
 * then either sends it to the banner endpoint or puts it into a URL. getLocation fills
 * locationString, and all three builders read it. Calling getLocation first gives their loc a
 * value; before that, or after a failed lookup, loc is an empty string. Each builder fills a fresh
 * AdsModel, turns it into JSON with Moshi, and Base64-encodes that in URL-safe form as a single
 * params value.
 */
package tv.mola.app.core.retrofit

import android.os.Build
import android.util.Base64
import com.squareup.moshi.Moshi
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.UUID
import tv.mola.app.core.BuildConfig
import tv.mola.app.core.model.AdsModel
import tv.mola.app.core.retrofit.request.AdsLocationRequest
import tv.mola.app.core.retrofit.response.AdsBannerResponse
import tv.mola.app.core.retrofit.response.AdsLocationResponse
import tv.mola.app.core.utils.backendUrl

class AdsRepository(private val api: AdsApi) {
    private val TAG = "[AdsRepository]"

    private val PROD_ADS_BASE_URL = "https://api.ads-production.example/v1/"
    private val SANDBOX_ADS_BASE_URL = "https://api.ads-staging.example/v1/"

    private val GET_PREROLL_ADS = "ads/ads-rubik/api/v1/get-preroll-video"
    private val GET_IN_PLAYER_ADS_BANNER = "ads/ads-rubik/api/v1/get-inplayer-banner"

    private val APP_ID_PRODUCTION = "YOUR_ADS_APP_ID"
    private val APP_ID_STAGING = "YOUR_ADS_APP_ID"
    private val PROJECT_ID = "2"
    private val OPERATING_SYSTEM = "android"


    /**
     * The host is chosen by BuildConfig.STAGING and passed through backendUrl; both URL builders
     * put it in front of their endpoint path.
     */
    private fun getBaseUrl() : String {
        return backendUrl(if (BuildConfig.STAGING) { SANDBOX_ADS_BASE_URL }else{PROD_ADS_BASE_URL})
    }

    /**
     * Only getLocation writes this, and the three builders read it; the value lasts across calls
     * until a later lookup replaces it.
     */
    private var locationString : String = ""



    fun getCurrentTimezoneOffset(): String {
        val tz: TimeZone = TimeZone.getDefault()
        val cal: Calendar = GregorianCalendar.getInstance(tz)
        val offsetInMillis: Int = tz.getOffset(cal.getTimeInMillis())
        // Example: an offset of 25200000 ms gives 7 hours and 0 minutes, "07:00", and the next
        // step adds "+". For -12600000 ms, Kotlin's truncating division gives -3 and -30, which
        // abs turns into "03:30" before the "-" sign is added.
        var offset = String.format(
            "%02d:%02d",
            Math.abs(offsetInMillis / 3600000),
            Math.abs(offsetInMillis / 60000 % 60)
        )
        offset = (if (offsetInMillis >= 0) "+" else "-") + offset
        // The computed offset is not used; a fixed value is sent instead
        return "7"
    }


    suspend fun getDataBanner(
        videoId: String,
        androidId : String
    ): AdsBannerResponse {
        var adsModel : AdsModel
        adsModel = AdsModel()
        adsModel.project_id = PROJECT_ID
        adsModel.video_id = videoId
        // app_id takes the production value whatever BuildConfig.STAGING is, while getBaseUrl does
        // switch hosts.
        adsModel.app_id = APP_ID_PRODUCTION
        adsModel.session_id = androidId
        adsModel.loc = this.locationString
        adsModel.device_brand = Build.BRAND
        adsModel.device_model = Build.MODEL
        adsModel.device_OS = OPERATING_SYSTEM
        // A new random UUID on each call means two calls with the same arguments still give
        // different payloads and URLs.
        adsModel.uuid = UUID.randomUUID().toString()
        adsModel.time_offset =getCurrentTimezoneOffset()
        var moshi = Moshi.Builder().build()
        // Only URL_SAFE is set here, so Android's encoder keeps its line wrapping and trailing
        // newline; the string is handed to getDataAdBanner unchanged.
        val  base64 = Base64.encodeToString(moshi.adapter(AdsModel::class.java).toJson(adsModel).toByteArray(), Base64.URL_SAFE)
        return api.getDataAdBanner(
            base64
        )
    }

    /**
     * Returns the in-player banner URL without any network call; the device fields and the cached
     * location are read when it is called.
     */
    fun getIpaBannerUrl(
        videoId: String,
        androidId: String
    ): String {
        var adsModel : AdsModel
        adsModel = AdsModel()
        adsModel.project_id = PROJECT_ID
        adsModel.video_id = videoId
        adsModel.app_id = APP_ID_PRODUCTION
        adsModel.session_id = androidId
        adsModel.loc = this.locationString
        adsModel.device_brand = Build.BRAND
        adsModel.device_model = Build.MODEL
        adsModel.device_OS = OPERATING_SYSTEM
        adsModel.uuid = UUID.randomUUID().toString()
        adsModel.time_offset =getCurrentTimezoneOffset()
        var moshi = Moshi.Builder().build()
        // NO_WRAP keeps the encoded text on one line so it can sit in the query string; URL_SAFE
        // swaps + and / for - and _, while = padding stays.
        val  base64 = Base64.encodeToString(moshi.adapter(AdsModel::class.java).toJson(adsModel).toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        return getBaseUrl() + GET_IN_PLAYER_ADS_BANNER + "?params=" + base64
    }

    suspend fun getLocation(
        lat: String,
        lng: String
    ) {
        // A blank or whitespace-only coordinate becomes null in the request, so "" and " " are
        // sent the same way as a missing value.
        var latOrBlank: String? = null
        var lngOrBlank: String? = null
        if(!lat.isBlank()){
            latOrBlank = lat
        }
        if(!lng.isBlank()){
            lngOrBlank = lng
        }
        val request = AdsLocationRequest(
            latOrBlank,
            lngOrBlank
        )
        // An exception from the call or from reading result.data.loc resets the cache to empty and
        // is not rethrown, so the caller sees no error from a failed lookup.
        try {
            val result : AdsLocationResponse = api.getAdsLocation(APP_ID_PRODUCTION, request)
            this.locationString = result.data.loc
        }catch (e : Exception){
            this.locationString = ""
        }

    }

    /**
     * Builds the same payload as getIpaBannerUrl but aims at the preroll video endpoint.
     */
    fun getPrerollVastUrl(videoId: String, androidId: String): String {
        var adsModel : AdsModel
        adsModel = AdsModel()
        adsModel.project_id = PROJECT_ID
        adsModel.video_id = videoId
        adsModel.app_id = APP_ID_PRODUCTION
        adsModel.session_id = androidId
        adsModel.loc = this.locationString
        adsModel.device_brand = Build.BRAND
        adsModel.device_model = Build.MODEL
        adsModel.device_OS = OPERATING_SYSTEM
        adsModel.uuid = UUID.randomUUID().toString()
        adsModel.time_offset =getCurrentTimezoneOffset()
        var moshi = Moshi.Builder().build()
        val  base64 = Base64.encodeToString(moshi.adapter(AdsModel::class.java).toJson(adsModel).toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
        return getBaseUrl() + GET_PREROLL_ADS + "?params=" + base64

    }


}
