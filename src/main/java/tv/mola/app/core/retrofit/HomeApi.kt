/*
 * Declares, for Retrofit, the HTTP endpoints the app calls on its backend: video, playlist and
 * league lookups, search history, banners, sessions and tokens, app config, subscriptions and
 * orders, favorites, reminders, watch history, parental PIN, inbox and sign-up. Retrofit builds
 * the implementation from the annotations, so each call's method, route, headers, query and body
 * come only from these declarations. Callers pass authorization and CSRF values as arguments on
 * each call that needs them, and no state is kept between calls. Methods returning Response<T>
 * hand back non-2xx replies for inspection, while those returning a bare type throw HttpException
 * instead.
 */
package tv.mola.app.core.retrofit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import tv.mola.app.core.retrofit.request.ChangePINRequest
import tv.mola.app.core.retrofit.request.CheckPinRequest
import tv.mola.app.core.retrofit.request.FacebookLoginRequest
import tv.mola.app.core.retrofit.request.FavoriteRequest
import tv.mola.app.core.retrofit.request.FavoriteVideoIdRequest
import tv.mola.app.core.retrofit.request.ForgotPinRequest
import tv.mola.app.core.retrofit.request.GetReminderByVideoRequest
import tv.mola.app.core.retrofit.request.LanguagePreferenceRequest
import tv.mola.app.core.retrofit.request.PostHistoriRequest
import tv.mola.app.core.retrofit.request.RenewTokenRequest
import tv.mola.app.core.retrofit.request.ResetPinRequest
import tv.mola.app.core.retrofit.request.ResumeVideoRequest
import tv.mola.app.core.retrofit.request.RevokeTokenRequest
import tv.mola.app.core.retrofit.request.SessionRestrictionRequest
import tv.mola.app.core.retrofit.request.SetPINRequest
import tv.mola.app.core.retrofit.request.SetParentalControlRequest
import tv.mola.app.core.retrofit.request.SetParentalControlWithoutPINRequest
import tv.mola.app.core.retrofit.request.SignupEmailRequest
import tv.mola.app.core.retrofit.request.SignupPhoneNumberRequest
import tv.mola.app.core.retrofit.request.VerifyEmailRequest
import tv.mola.app.core.retrofit.request.VerifyEmailRequestWithoutBirthdate
import tv.mola.app.core.retrofit.request.VerifyPhoneNumberRequest
import tv.mola.app.core.retrofit.response.AddDeviceResponse
import tv.mola.app.core.retrofit.response.AgeRatingResponse
import tv.mola.app.core.retrofit.response.AppParamsResponse
import tv.mola.app.core.retrofit.response.BannerFromPlaylistResponse
import tv.mola.app.core.retrofit.response.BannerResponse
import tv.mola.app.core.retrofit.response.CategoryInboxResponse
import tv.mola.app.core.retrofit.response.ChangePINResponse
import tv.mola.app.core.retrofit.response.CheckPinResponse
import tv.mola.app.core.retrofit.response.CheckUserPinResponse
import tv.mola.app.core.retrofit.response.CounterInboxResponse
import tv.mola.app.core.retrofit.response.CountryBlockerResponse
import tv.mola.app.core.retrofit.response.DetailInboxResponse
import tv.mola.app.core.retrofit.response.FavoriteByIdResponse
import tv.mola.app.core.retrofit.response.FavoritesBulkResponse
import tv.mola.app.core.retrofit.response.FavoritesResponse
import tv.mola.app.core.retrofit.response.FingerprintResponse
import tv.mola.app.core.retrofit.response.ForgotPinResponse
import tv.mola.app.core.retrofit.response.GeoGuardResponse
import tv.mola.app.core.retrofit.response.GetReminderResponse
import tv.mola.app.core.retrofit.response.GetRemindersResponse
import tv.mola.app.core.retrofit.response.HubPlaylistResponse
import tv.mola.app.core.retrofit.response.InboxResponse
import tv.mola.app.core.retrofit.response.LanguageListResponse
import tv.mola.app.core.retrofit.response.LanguagePreferenceResponse
import tv.mola.app.core.retrofit.response.LanguageStringResponse
import tv.mola.app.core.retrofit.response.LeaguesResponse
import tv.mola.app.core.retrofit.response.MenuResponse
import tv.mola.app.core.retrofit.response.OrderHistoryResponse
import tv.mola.app.core.retrofit.response.PINInfoResponse
import tv.mola.app.core.retrofit.response.PaymentDetailResponse
import tv.mola.app.core.retrofit.response.PlaylistResponse
import tv.mola.app.core.retrofit.response.PlaylistRootResponse
import tv.mola.app.core.retrofit.response.PostHistoriResponse
import tv.mola.app.core.retrofit.response.RadioDataResponse
import tv.mola.app.core.retrofit.response.RenewTokenResponse
import tv.mola.app.core.retrofit.response.ResumeTimePositionResponse
import tv.mola.app.core.retrofit.response.ResumeVideoResponse
import tv.mola.app.core.retrofit.response.RevokeTokenResponse
import tv.mola.app.core.retrofit.response.SaveLanguageDataResponse
import tv.mola.app.core.retrofit.response.SearchResponse
import tv.mola.app.core.retrofit.response.SearchSuggestionHistoriesResponse
import tv.mola.app.core.retrofit.response.SearchVideosResponse
import tv.mola.app.core.retrofit.response.SessionCheckResponse
import tv.mola.app.core.retrofit.response.SessionRestrictionResponse
import tv.mola.app.core.retrofit.response.SetPINResponse
import tv.mola.app.core.retrofit.response.SetParentalControlResponse
import tv.mola.app.core.retrofit.response.SignupNewResponse
import tv.mola.app.core.retrofit.response.StandingsResponse
import tv.mola.app.core.retrofit.response.StopSubscriptionResponse
import tv.mola.app.core.retrofit.response.SubscriptionBuyResponse
import tv.mola.app.core.retrofit.response.SubscriptionDetailResponse
import tv.mola.app.core.retrofit.response.TokenResponse
import tv.mola.app.core.retrofit.response.TrackingTokenResponse
import tv.mola.app.core.retrofit.response.TriggerFavoriteResponse
import tv.mola.app.core.retrofit.response.UserAgeRatingResponse
import tv.mola.app.core.retrofit.response.UserDetailSubscriptionResponse
import tv.mola.app.core.retrofit.response.UserSubscriptionResponse
import tv.mola.app.core.retrofit.response.VerifyEmailResponse
import tv.mola.app.core.retrofit.response.VideoAttributeResponse
import tv.mola.app.core.retrofit.response.VideoPermissionResponse
import tv.mola.app.core.retrofit.response.VideoResponse

/**
 * No path starts with a slash, so Retrofit resolves each one under the base URL's own path; adding
 * a leading slash would make it resolve from the host root instead. Several routes are declared
 * twice with different bodies or result types, so changing one route may mean changing its twin as
 * well.
 */
interface HomeApi {
    /**
     * Returns Response<TokenResponse>, so a rejected login comes back as an unsuccessful Response
     * with a null body and a readable errorBody, not as a thrown exception.
     */
    @POST("accounts/login/facebook/callback")
    suspend fun facebookCallback(@Body body: FacebookLoginRequest): Response<TokenResponse>

    /**
     * Retrofit treats a Content-Type parameter as the request's media type. On this bodiless GET
     * it is sent as a plain header, and a value that cannot be parsed as a media type fails the
     * call with IllegalArgumentException before anything is sent.
     */
    @GET("videos/age-rating/country")
    suspend fun getAgeRatings(
        @Header("Content-Type") contentType: String,
        @Query("countryId") countryId: String,
    ): Response<AgeRatingResponse>

    /**
     * Same path shape and query set as getPlaylistData, under the cache prefix. The id is
     * URL-encoded as a path value, so a slash inside it becomes %2F rather than a new path
     * segment.
     */
    @GET("videos/cache/playlists/{id}")
    suspend fun getCachedPlaylistData(
        @Path("id") playlistId: String,
        @Query("platformId") platformId: Int,
        @Query("language") language: String,
    ): PlaylistResponse

    /**
     * The fixed id=leagues stays in the URL and the dynamic parameters are appended after it in
     * declaration order, e.g. country X and platformId 3 give
     * league-list?id=leagues&country=X&platformId=3.
     */
    @GET("videos/cache/playlists/league-list?id=leagues")
    suspend fun getCachedLeagues(
        @Query("country") country: String,
        @Query("platformId") platformId: Int,
    ): LeaguesResponse

    /**
     * tz=7 is fixed in the route, so every call sends it. Because ids is a single String here,
     * several ids must already be joined by the caller into one value.
     */
    @GET("videos/cache/playlists/league-list/matches?tz=7")
    suspend fun getCachedLiveMatch(
        @Query("from") dateIdFrom: String,
        @Query("to") dateIdTo: String,
        @Query("ids") ids: String,
        @Query("country") country: String,
        @Query("platformId") platformId: Int,
    ): LeaguesResponse

    /**
     * Uncached twin of getCachedLeagues, with the same fixed id=leagues and the same query
     * parameters.
     */
    @GET("videos/playlists/league-list?id=leagues")
    suspend fun getLeagues(
        @Query("country") country: String,
        @Query("platformId") platformId: Int,
    ): LeaguesResponse

    /**
     * Because ids is a List, Retrofit repeats the key once per element: ["a","b"] becomes
     * ids=a&ids=b, and an empty list adds no ids parameter at all.
     */
    @GET("videos/cache/playlists/league-list/matches?tz=7")
    suspend fun getBulkCachedLiveMatch(
        @Query("from") dateIdFrom: String,
        @Query("to") dateIdTo: String,
        @Query("ids") ids: List<String>,
        @Query("country") country: String,
        @Query("platformId") platformId: Int,
    ): LeaguesResponse

    /**
     * Uncached twin of getBulkCachedLiveMatch, with the same repeated-ids encoding and the same
     * fixed tz=7.
     */
    @GET("videos/playlists/league-list/matches?tz=7")
    suspend fun getBulkLiveMatch(
        @Query("from") dateIdFrom: String,
        @Query("to") dateIdTo: String,
        @Query("ids") ids: List<String>,
        @Query("country") country: String,
        @Query("platformId") platformId: Int,
    ): LeaguesResponse

    /**
     * Uncached twin of getCachedLiveMatch, taking ids as one pre-joined string.
     */
    @GET("videos/playlists/league-list/matches?tz=7")
    suspend fun getLiveMatch(
        @Query("from") dateIdFrom: String,
        @Query("to") dateIdTo: String,
        @Query("ids") ids: String,
        @Query("country") country: String,
        @Query("platformId") platformId: Int,
    ): LeaguesResponse

    /**
     * Returns VideoResponse directly, so a 404 or any other non-2xx reply surfaces as an
     * HttpException thrown from the suspend call.
     */
    @GET("videos/cache/{id}")
    suspend fun getCachedVideoData(
        @Path("id") videoId: String,
        @Query("language") language: String,
    ): VideoResponse

    /**
     * Uses the same videos/{...} template as getPlaylistRoot, so the two requests differ only by
     * their query: language here, platformId there.
     */
    @GET("videos/{id}")
    suspend fun getVideoData(
        @Path("id") videoId: String,
        @Query("language") language: String,
    ): VideoResponse

    /**
     * Only the one attribute named by the caller is requested; appId travels under the app_id key.
     */
    @GET("videos/attributes/{videoId}")
    suspend fun getVideoAttribute(
        @Path("videoId") videoId: String,
        @Query("app_id") appId: String,
        @Query("attribute") attribute: String,
    ): VideoAttributeResponse

    /**
     * Uncached counterpart of getCachedPlaylistData; keep the query sets of the two in step.
     */
    @GET("videos/playlists/{id}")
    suspend fun getPlaylistData(
        @Path("id") playlistId: String,
        @Query("platformId") platformId: Int,
        @Query("language") language: String,
    ): PlaylistResponse

    /**
     * Decodes into PlaylistRootResponse even though the route matches getVideoData's, so the
     * response type is chosen only by which method the caller invokes.
     */
    @GET("videos/{rootId}")
    suspend fun getPlaylistRoot(
        @Path("rootId") rootId: String,
        @Query("platformId") platformId: Int,
    ): PlaylistRootResponse

    /**
     * Sends no auth and no query; the video id is path-encoded.
     */
    @GET("videos/recommendation/{videoId}")
    suspend fun getRecommendations(
        @Path("videoId") videoId: String,
    ): VideoResponse

    /**
     * The Authorization value is sent verbatim, so any scheme prefix must already be part of auth.
     */
    @GET("videos/permission/check/{id}")
    suspend fun getVideoPermission(
        @Header("Authorization") auth: String,
        @Path("id") videoId: String,
        @Query("app_id") app_id: String,
        @Query("platformId") platformId: Int,
    ): VideoPermissionResponse

    /**
     * Like getVideoPermission, the token is placed into the Authorization header exactly as given.
     */
    @GET("videos/geoguard/check/{videoId}")
    suspend fun geoGuardCheck(
        @Header("Authorization") token: String,
        @Path("videoId") videoId: String,
    ): GeoGuardResponse

    @POST("videos/_/new-pubsub")
    suspend fun getTrackingAccessToken(): TrackingTokenResponse

    /**
     * The trailing slash in search/ is kept in the URL. q is URL-encoded, so spaces and symbols in
     * the user's text are escaped automatically.
     */
    @GET("search/")
    suspend fun getVideoSearch(
        @Query("q") query: String,
    ): Response<SearchVideosResponse>

    /**
     * The device id goes out under the sessionId key, the same key postHistories and
     * deleteHistories use, so all three act on the same history list.
     */
    @GET("search/histories")
    suspend fun getHistories(
        @Query("sessionId") deviceId: String,
    ): Response<SearchSuggestionHistoriesResponse>

    /**
     * The search text travels as a query parameter, not in a body, so this POST carries an empty
     * body.
     */
    @POST("search/histories")
    suspend fun postHistories(
        @Query("q") query: String,
        @Query("sessionId") deviceId: String,
    ): Response<SearchResponse>

    @DELETE("search/histories")
    suspend fun deleteHistories(
        @Query("sessionId") deviceId: String,
    ): Response<SearchResponse>

    /**
     * include=banners is fixed in the route, and platformId is appended after it.
     */
    @GET("campaigns/banner-positions/{id}?include=banners")
    suspend fun getBannerData(
        @Path("id") bannerId: String,
        @Query("platformId") platformId: Int,
    ): BannerResponse

    @GET("campaigns/position-playlists/playlist/{id}")
    suspend fun getBannerIdFromPlaylist(
        @Path("id") playlistId: String,
        @Query("app_id") appId: String,
    ): BannerFromPlaylistResponse

    @GET("sessions/check")
    suspend fun checkSession(
        @Header("Authorization") token: String,
        @Query("app_id") appId: String,
        @Query("sessionId") deviceId: String,
    ): SessionCheckResponse

    @GET("config/ui/language/{locale}")
    suspend fun getLanguageString(
        @Path("locale") locale: String,
    ): LanguageStringResponse

    /**
     * The Response wrapper lets callers check the status and read errorBody for app params without
     * catching exceptions.
     */
    @GET("config/app-params")
    suspend fun getAppParams(
        @Query("platform_id") platform_id: Int,
    ): Response<AppParamsResponse>

    /**
     * Unlike most calls here, the data for renewal travels in the JSON body rather than in an
     * Authorization header. A non-2xx reply throws HttpException.
     */
    @POST("config/renew-token")
    suspend fun renewToken(
        @Body request: RenewTokenRequest,
    ): RenewTokenResponse

    /**
     * Uses the same body-only pattern as renewToken and returns the decoded body directly.
     */
    @POST("config/revoke-token")
    suspend fun postRevokeToken(
        @Body body: RevokeTokenRequest,
    ): RevokeTokenResponse

    /**
     * The playlist id fills the path; platformId and country are appended in that order.
     */
    @GET("config/hub/p/{playlist_id}")
    suspend fun getHubFromPlaylist(
        @Path("playlist_id") playlistId: String,
        @Query("platformId") platformId: Int,
        @Query("country") country: String,
    ): HubPlaylistResponse

    @GET("config/ui/menu")
    suspend fun getMenuData(
        @Query("platform_id") platform_id: Int,
    ): MenuResponse

    @GET("config/languages")
    suspend fun getLanguageList(): LanguageListResponse

    @GET("statistics/standings")
    suspend fun getStandings(
        @Query("league") category: String,
    ): StandingsResponse

    /**
     * videoId and playlistId are always sent, so an empty string still produces key= in the URL
     * rather than omitting the key.
     */
    @GET("subscriptions/subscriptions")
    suspend fun getSubscriptionBuyList(
        @Header("Authorization") auth: String,
        @Query("platformId") platformId: Int,
        @Query("videoId") videoId: String,
        @Query("playlistId") playlistId: String,
    ): SubscriptionBuyResponse

    /**
     * The Int subscriptionId is written into the path as its decimal text.
     */
    @GET("subscriptions/subscriptions/{subscriptionId}")
    suspend fun getSubscriptionDetail(
        @Path("subscriptionId") subscriptionId: Int,
        @Query("appId") appId: String,
    ): SubscriptionDetailResponse

    /**
     * The ip-addr-request header carries whatever address string the caller supplies. The Response
     * wrapper exposes the status without an exception.
     */
    @GET("radio/radio")
    suspend fun radioData(
        @Header("ip-addr-request") ipAddress: String,
        @Query("app_id") appId: String,
    ): Response<RadioDataResponse>

    /**
     * Takes only the ip-addr-request header, with no auth or query.
     */
    @GET("geoguard/country/check")
    suspend fun countryBlockerCheck(
        @Header("ip-addr-request") ipAddress: String,
    ): CountryBlockerResponse

    /**
     * The device id goes out under the query key text, unlike the sessionId key used by the search
     * history calls.
     */
    @GET("sessions/fingerprint")
    suspend fun getFingerprint(
        @Header("Authorization") token: String,
        @Query("app_id") appId: String,
        @Query("text") deviceId: String,
    ): FingerprintResponse

    /**
     * Paged by the caller through page; order is passed through as given.
     */
    @GET("userdata/user-favorite")
    suspend fun getFavorites(
        @Header("Authorization") token: String,
        @Query("app_id") appId: String,
        @Query("order") order: String,
        @Query("page") page: Int,
    ): FavoritesResponse

    @GET("userdata/user-favorite/{videoId}")
    suspend fun getFavoriteByVideoId(
        @Header("Authorization") token: String,
        @Path("videoId") videoId: String,
        @Query("app_id") appId: String,
        @Query("favoriteType") favoriteType: Int,
    ): FavoriteByIdResponse

    /**
     * FavoriteRequest is serialized by the Retrofit converter into the body, and app_id is
     * appended as a query regardless of parameter position.
     */
    @POST("userdata/user-favorite")
    suspend fun addFavorite(
        @Header("Authorization") token: String,
        @Body request: FavoriteRequest,
        @Query("app_id") appId: String,
    ): TriggerFavoriteResponse

    @HTTP(method = "DELETE", path = "userdata/user-favorite", hasBody = true)
    suspend fun deleteFavorite(
        @Header("Authorization") token: String,
        @Body request: FavoriteRequest,
        @Query("app_id") appId: String,
    ): TriggerFavoriteResponse

    /**
     * The plural user-favorites route with POST is a bulk read. The video ids travel in the
     * FavoriteVideoIdRequest body, and the result is a FavoritesBulkResponse.
     */
    @POST("userdata/user-favorites")
    suspend fun getBulkFavorites(
        @Header("Authorization") auth: String,
        @Body request: FavoriteVideoIdRequest,
    ): FavoritesBulkResponse

    /**
     * With no return type the reply body is discarded: returning normally means success, and any
     * non-2xx reply throws HttpException.
     */
    @POST("userdata/reminder/{videoId}")
    suspend fun addReminder(
        @Header("Authorization") token: String,
        @Path("videoId") videoId: String,
        @Query("app_id") appId: String,
    )

    /**
     * Like addReminder, this returns nothing and signals failure only by throwing.
     */
    @DELETE("userdata/reminder/{videoId}")
    suspend fun deleteReminder(
        @Header("Authorization") token: String,
        @Path("videoId") videoId: String,
        @Query("app_id") appId: String,
    )

    @GET("userdata/reminder/{videoId}")
    suspend fun getReminderByVideoId(
        @Header("Authorization") token: String,
        @Path("videoId") videoId: String,
        @Query("app_id") appId: String,
    ): GetReminderResponse

    @GET("userdata/reminders")
    suspend fun getReminder(
        @Header("Authorization") token: String,
        @Query("order") order: String,
        @Query("app_id") appId: String,
    ): GetRemindersResponse

    /**
     * The plural reminders route with POST looks up reminders for several videos at once, taking
     * their ids from the request body.
     */
    @POST("userdata/reminders")
    suspend fun getReminderByVideosId(
        @Header("Authorization") token: String,
        @Body request: GetReminderByVideoRequest,
        @Query("app_id") appId: String,
    ): GetRemindersResponse

    /**
     * page, size, order and lastVideoId are all sent on every call, including empty strings.
     */
    @GET("userdata/histories")
    suspend fun getAllResumeVideo(
        @Header("Authorization") auth: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("order") order: String,
        @Query("lastVideoId") lastId: String,
    ): ResumeVideoResponse

    /**
     * Posts a watch-history entry in the body; note the singular history path, unlike the plural
     * histories list.
     */
    @POST("userdata/history")
    suspend fun videoHistory(
        @Header("Authorization") token: String,
        @Body request: PostHistoriRequest,
    ): PostHistoriResponse

    @GET("userdata/history/time-position/{videoId}")
    suspend fun getResumeVideoTimePos(
        @Header("Authorization") auth: String,
        @Path("videoId") videoId: String,
        @Query("app_id") appId: String,
    ): ResumeTimePositionResponse

    @HTTP(method = "DELETE", path = "userdata/history", hasBody = true)
    suspend fun deleteResumeVideo(
        @Header("Authorization") token: String,
        @Body request: ResumeVideoRequest,
    )

    @GET("userdata/parental-control")
    suspend fun getUserAgeLimit(
        @Header("Authorization") auth: String,
    ): UserAgeRatingResponse

    @HTTP(method = "DELETE", path = "userdata/histories")
    suspend fun deleteAllContinueWatching(
        @Header("Authorization") token: String,
        @Query("app_id") appId: String,
    )

    /**
     * Combines an app_id query with a JSON body; the order of the parameters does not affect the
     * request.
     */
    @POST("userdata/preferences/language")
    suspend fun saveLanguagePreference(
        @Header("Authorization") token: String,
        @Query("app_id") appId: String,
        @Body request: LanguagePreferenceRequest,
    ): SaveLanguageDataResponse

    @GET("userdata/preferences/language")
    suspend fun getLanguagePreference(
        @Header("Authorization") token: String,
        @Query("app_id") appId: String,
    ): LanguagePreferenceResponse

    /**
     * When callers omit test, Kotlin fills in 1, so the request always carries test=1 unless a
     * value is passed explicitly.
     */
    @GET("videos/drm/add-device")
    suspend fun addDevice(
        @Query("deviceId") deviceId: String,
        @Query("test") test: Int = 1,
    ): AddDeviceResponse

    @GET("inbox/categories")
    suspend fun getCategoriesInbox(
        @Query("app_id") app_id: String,
    ): CategoryInboxResponse

    /**
     * next is sent as the text true or false. All seven values are always present in the request.
     */
    @GET("inbox/inbox")
    suspend fun getInbox(
        @Header("Authorization") bearerToken: String,
        @Query("app_id") app_id: String,
        @Query("order") order: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("categoryID") categoryID: Int,
        @Query("next") next: Boolean,
    ): InboxResponse

    @GET("inbox/counter")
    suspend fun getCounterInbox(
        @Header("Authorization") bearerToken: String,
        @Query("app_id") app_id: String,
    ): CounterInboxResponse

    @GET("inbox/inbox/{id_inbox}")
    suspend fun getDetailInbox(
        @Header("Authorization") bearerToken: String,
        @Path("id_inbox") userId: String,
        @Query("app_id") app_id: String,
    ): DetailInboxResponse

    /**
     * Needs both the Authorization header and an x-csrf-token header. The Response wrapper lets
     * callers read the status of a rejected PIN.
     */
    @POST("userdata/setPin")
    suspend fun setPin(
        @Header("Authorization") auth: String,
        @Header("x-csrf-token") xCsrfToken: String,
        @Body request: SetPINRequest,
    ): Response<SetPINResponse>

    @POST("userdata/changePin")
    suspend fun changePIN(
        @Header("Authorization") auth: String,
        @Body request: ChangePINRequest,
    ): Response<ChangePINResponse>

    /**
     * Same route as checkUserPinAvailable. This variant returns Response so the status can be
     * inspected, while the other decodes the body directly and throws on non-2xx.
     */
    @GET("userdata/pin/info")
    suspend fun getPINInfo(
        @Header("Authorization") auth: String,
    ): Response<PINInfoResponse>

    /**
     * The PIN being checked goes in the body, never in the URL.
     */
    @POST("userdata/checkPin")
    suspend fun checkPin(
        @Header("Authorization") auth: String,
        @Body requestBody: CheckPinRequest,
    ): Response<CheckPinResponse>

    /**
     * Hits the same userdata/pin/info route as getPINInfo but decodes into CheckUserPinResponse.
     */
    @GET("userdata/pin/info")
    suspend fun checkUserPinAvailable(
        @Header("Authorization") auth: String,
    ): CheckUserPinResponse

    @POST("userdata/forgotPin")
    suspend fun forgotPin(
        @Header("Authorization") auth: String,
        @Body requestBody: ForgotPinRequest,
    ): ForgotPinResponse

    /**
     * Same route and method as setParentalControl; only the serialized body shape differs between
     * the two.
     */
    @POST("userdata/parental-control")
    suspend fun setParentalControlWithoutPIN(
        @Header("Authorization") auth: String,
        @Body request: SetParentalControlWithoutPINRequest,
    ): Response<SetParentalControlResponse>

    @POST("userdata/parental-control")
    suspend fun setParentalControl(
        @Header("Authorization") auth: String,
        @Body request: SetParentalControlRequest,
    ): Response<SetParentalControlResponse>

    /**
     * Reuses SetPINResponse as its result type.
     */
    @POST("userdata/resetPin")
    suspend fun resetPin(
        @Header("Authorization") auth: String,
        @Body requestBody: ResetPinRequest,
    ): Response<SetPINResponse>

    /**
     * Returns Response, so a restriction refusal arrives as an unsuccessful Response rather than
     * as an exception.
     */
    @POST("sessions/restriction/validate")
    suspend fun sessionRestriction(
        @Header("Authorization") token: String,
        @Body request: SessionRestrictionRequest,
    ): Response<SessionRestrictionResponse>

    @GET("orders/users")
    suspend fun getOrderHistory(
        @Header("Authorization") token: String,
        @Query("order") orderBy: String,
    ): OrderHistoryResponse

    @GET("subscriptions/user-subscription/{orderId}")
    suspend fun userDetailSubscription(
        @Header("Authorization") token: String,
        @Path("orderId") orderId: String,
    ): UserDetailSubscriptionResponse

    @PATCH("subscriptions/user-subscriptions/{userSubscriptionId}/recurring/end")
    suspend fun stopSubscription(
        @Header("Authorization") token: String,
        @Path("userSubscriptionId") userSubscriptionId: String,
    ): StopSubscriptionResponse

    /**
     * The route carries its own payments/api/v1 prefix, which is still resolved under the same
     * base URL.
     */
    @GET("payments/api/v1/subscription/payment-detail/{orderId}")
    suspend fun paymentDetail(
        @Header("Authorization") token: String,
        @Path("orderId") orderId: String,
    ): PaymentDetailResponse

    /**
     * Sends no Authorization header; the user id fills the path.
     */
    @GET("subscriptions/users/{id}")
    suspend fun getUserSubscription(
        @Path("id") userId: String,
        @Query("language") language: String,
    ): UserSubscriptionResponse

    /**
     * The Content-Type argument overrides the converter's media type for the body. The csrfToken
     * argument is sent verbatim as the whole Cookie header. Unlike signupEmail, this returns the
     * body directly and throws on failure.
     */
    @POST("accounts/signup/phone")
    suspend fun signupPhoneNumber(
        @Header("Content-Type") contentType: String,
        @Header("x-csrf-token") xCsrfToken: String,
        @Header("Cookie") csrfToken: String,
        @Body body: SignupPhoneNumberRequest,
    ): SignupNewResponse

    /**
     * Uses the same three headers as signupPhoneNumber, but returns Response<TokenResponse> so a
     * failed verification can be read without an exception.
     */
    @POST("accounts/signup/phone/verify")
    suspend fun verifyPhoneNumber(
        @Header("Content-Type") contentType: String,
        @Header("x-csrf-token") xCsrfToken: String,
        @Header("Cookie") csrfToken: String,
        @Body body: VerifyPhoneNumberRequest,
    ): Response<TokenResponse>

    /**
     * Uses the same header set as signupPhoneNumber but wraps the result in Response.
     */
    @POST("accounts/signup/email")
    suspend fun signupEmail(
        @Header("Content-Type") contentType: String,
        @Header("x-csrf-token") xCsrfToken: String,
        @Header("Cookie") csrfToken: String,
        @Body body: SignupEmailRequest,
    ): Response<SignupNewResponse>

    /**
     * Shares its route and headers with verifyEmailWithoutBirthdate. Only the request body type
     * differs, which changes the JSON the converter writes.
     */
    @POST("accounts/signup/email/verify")
    suspend fun verifyEmail(
        @Header("Content-Type") contentType: String,
        @Header("x-csrf-token") xCsrfToken: String,
        @Header("Cookie") csrfToken: String,
        @Body body: VerifyEmailRequest,
    ): Response<VerifyEmailResponse>

    /**
     * Twin of verifyEmail for bodies without a birthdate, sent to the same route.
     */
    @POST("accounts/signup/email/verify")
    suspend fun verifyEmailWithoutBirthdate(
        @Header("Content-Type") contentType: String,
        @Header("x-csrf-token") xCsrfToken: String,
        @Header("Cookie") csrfToken: String,
        @Body body: VerifyEmailRequestWithoutBirthdate,
    ): Response<VerifyEmailResponse>
}
