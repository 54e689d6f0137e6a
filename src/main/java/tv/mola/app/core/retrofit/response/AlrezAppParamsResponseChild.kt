/*
 * Holds the parsed set of application parameters as one Moshi data class, with one entry per JSON
 * key. Most keys map to an AlrezAppParamsResponseDetail, `whitelisted_video_id` and
 * `whitelisted_email` map to string lists, and three keys map to lists of details.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AlrezAppParamsResponseChild(
    @Json(name = "new_relic")
    val newRelic: AlrezAppParamsResponseDetail,
    val conviva: AlrezAppParamsResponseDetail,
    @Json(name = "sales_force")
    val salesForce: AlrezAppParamsResponseDetail,
    @Json(name = "session_restriction")
    val sessionRestriction: AlrezAppParamsResponseDetail,
    @Json(name = "live_cut_off")
    val liveCutOff: AlrezAppParamsResponseDetail,
    val fingerprint: AlrezAppParamsResponseDetail,
    @Json(name = "age_rating")
    val ageRating: AlrezAppParamsResponseDetail,
    @Json(name = "rating_slate")
    val ratingSlate: AlrezAppParamsResponseDetail,
    @Json(name = "user_banning")
    val userBanning: AlrezAppParamsResponseDetail,
    val geoblock: AlrezAppParamsResponseDetail,
    @Json(name = "whitelisted_video_id")
    val whitelistedVideoId: List<String>,
    @Json(name = "whitelisted_email")
    val whitelistedEmail: List<String>,
    @Json(name = "country_blocker")
    val countryBlocker: AlrezAppParamsResponseDetail,
    @Json(name = "playlist_view_all")
    val playlistViewAll: AlrezAppParamsResponseDetail,
    val privacy: AlrezAppParamsResponseDetail,
    @Json(name = "terms_and_condition")
    val termsAndCondition: AlrezAppParamsResponseDetail,
    @Json(name = "google_sign_in")
    val googleSignIn: AlrezAppParamsResponseDetail,
    @Json(name = "apple_sign_in")
    val appleSignIn: AlrezAppParamsResponseDetail,
    @Json(name = "facebook_sign_in")
    val facebookSignIn: AlrezAppParamsResponseDetail,
    @Json(name = "analytics_playlist")
    val analyticsPlaylist: List<AlrezAppParamsResponseDetail> = emptyList(),
    val classement: List<AlrezAppParamsResponseDetail> = emptyList(),
    val chromecast: AlrezAppParamsResponseDetail,
    val badge: List<AlrezAppParamsResponseDetail> = emptyList(),
    @Json(name = "recommended_for_you")
    val recommendedForYou: AlrezAppParamsResponseDetail,
    @Json(name = "you_may_also_like")
    val youMayAlsoLike: AlrezAppParamsResponseDetail,
    @Json(name = "live_support")
    val liveSupport: AlrezAppParamsResponseDetail,
    @Json(name = "google_iap_id")
    val googleIapId: AlrezAppParamsResponseDetail,
    @Json(name = "free_streaming_indicator")
    val freeStreamingIndicator: AlrezAppParamsResponseDetail,
    @Json(name = "home_hub")
    val homeHub: AlrezAppParamsResponseDetail,
)
