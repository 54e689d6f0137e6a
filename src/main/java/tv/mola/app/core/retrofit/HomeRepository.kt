/*
 * Forwards app calls to the Retrofit HomeApi and fills in the fixed values each endpoint needs:
 * platform ids, the app id, the app key, OAuth scopes, content type and sort order. Callers pass
 * only per-request data such as tokens, ids, language or country, and get the API result back
 * unchanged. Several reads take a fromCache flag that picks between a cached and an uncached
 * endpoint. Methods returning Response let the caller check the HTTP status. The others return the
 * body directly, so a failed call surfaces as an exception from Retrofit.
 */
package tv.mola.app.core.retrofit

import retrofit2.Response
import tv.mola.app.core.BuildConfig
import tv.mola.app.core.model.FacebookUser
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
import tv.mola.app.core.retrofit.response.UserAgeRatingResponse
import tv.mola.app.core.retrofit.response.UserDetailSubscriptionResponse
import tv.mola.app.core.retrofit.response.UserSubscriptionResponse
import tv.mola.app.core.retrofit.response.VerifyEmailResponse
import tv.mola.app.core.retrofit.response.VideoAttributeResponse
import tv.mola.app.core.retrofit.response.VideoPermissionResponse
import tv.mola.app.core.retrofit.response.VideoResponse

/**
 * Keeps no state between calls besides the api reference and constants, so calls need no set
 * order. Tokens, CSRF values and cookies are passed in by the caller on every call. A token
 * obtained through renewToken or a login method must be handed back by the caller on later calls.
 */
class HomeRepository(private val api: HomeApi) {
    /**
     * Sent in the request body of renewToken, postRevokeToken, facebookCallback and both
     * verifyEmail variants.
     */
    private val APP_KEY = "YOUR_APP_KEY"
    /**
     * Passed as the first argument of getSubscriptionBuyList only.
     */
    private val VALUE_AUTO = ""
    /**
     * Chosen when BuildConfig.STAGING is false, in getAppParams and getMenuData.
     */
    private val PLATFORM_ANDROID = 7
    /**
     * Chosen instead of PLATFORM_ANDROID when BuildConfig.STAGING is true, in the same two
     * methods.
     */
    private val PLATFORM_ANDROID_STAG = 2
    /**
     * Passed by getVideoPermission and getSubscriptionBuyList, which use this rather than
     * VIDEO_PLATFORM_ID.
     */
    private val SUBSCRIPTION_PLATFORM_ANDROID = 1
    /**
     * Shared by the banner, playlist, playlist-root, hub and league endpoints.
     */
    private val VIDEO_PLATFORM_ID = 1
    /**
     * Sent with most user-scoped calls (session, inbox, favorites, reminders, language preference)
     * and some content lookups.
     */
    private val APP_ID_MOLA_TV = "YOUR_APP_ID"
    /**
     * Used only as the default page of getFavorites.
     */
    private val RESUME_VIDEO_PAGE = 1
    private val RESUME_VIDEO_SIZE = 10
    /**
     * The single attribute name that getVideoAttribute asks for.
     */
    private val ATTRIBUTE = "match_end"
    /**
     * Default order for getFavorites and getAllResumeVideo. getOrderHistory always sends it, with
     * no way to override.
     */
    private val ORDER_BY_DESC = "desc"
    private val FACEBOOK_STATE = "loginFacebook"
    /**
     * Sent as os in the Facebook login body and as resource in both email verification bodies.
     */
    private val PLATFORM_OS = "android"
    /**
     * Space-separated scope list for the Facebook login only. It differs from SCOPE, so a
     * permission added to one must be added to the other if both flows need it.
     */
    private val FACEBOOK_SCOPE =
        "https://internal.service.example/users/users.profile.read https://internal.service.example/subscriptions/users.read.global https://api.service.example/subscriptions/subscriptions.read https://api.service.example/orders/orders.create https://api.service.example/videos/videos.read https://api.service.example/orders/orders.read paymentmethods:read.internal openid profile.internal payments:payment.dopay https://internal.service.example/offline_access"
    /**
     * Passed as an explicit header argument by getAgeRatings and the phone and email signup and
     * verify calls.
     */
    private val CONTENT_TYPE_JSON = "application/json"
    private val SCOPE_VERIFY_EMAIL = "openid"
    /**
     * Space-separated scope list sent by verifyEmail and verifyEmailWithoutBirthdate.
     */
    private val SCOPE =
        "https://internal.service.example/subscriptions/users.read.global https://internal.service.example/offline_access https://api.service.example/subscriptions/subscriptions.read https://api.service.example/orders/orders.create https://api.service.example/orders/orders.read payments:payment.dopay paymentmethods:read.internal userdata:preference.read openid profile.internal"
    /**
     * Page and size defaults for getAllResumeVideo. For example, getAllResumeVideo(token) asks for
     * page 1 with 12 items.
     */
    private val MY_WATCHLIST_PAGE = 1
    private val MY_WATCHLIST_SIZE = 12
    /**
     * Returns the raw Response so the caller can inspect the status. The platform id depends on
     * the build flag: a staging build sends PLATFORM_ANDROID_STAG, any other build
     * PLATFORM_ANDROID.
     */
    suspend fun getAppParams(): Response<AppParamsResponse> {
        return if (BuildConfig.STAGING) {
            api.getAppParams(PLATFORM_ANDROID_STAG)
        } else {
            api.getAppParams(PLATFORM_ANDROID)
        }

    }

    /**
     * Same staging switch as getAppParams, but returns the body directly, so a non-2xx reply
     * throws instead of being returned.
     */
    suspend fun getMenuData(): MenuResponse {
        return if (BuildConfig.STAGING) {
            api.getMenuData(PLATFORM_ANDROID_STAG)
        } else {
            api.getMenuData(PLATFORM_ANDROID)
        }
    }

    /**
     * The id is passed through unchanged with VIDEO_PLATFORM_ID added.
     */
    suspend fun getBannerData(id: String): BannerResponse {
        return api.getBannerData(id, VIDEO_PLATFORM_ID)
    }

    /**
     * Resolves banner data from a playlist id, scoped by the app id.
     */
    suspend fun getBannerFromPlaylist(playlistId: String): BannerFromPlaylistResponse {
        return api.getBannerIdFromPlaylist(playlistId, APP_ID_MOLA_TV)
    }

    suspend fun getPlaylistData(
        playlistId: String,
        language: String,
        fromCache: Boolean = true,
    ): PlaylistResponse {
        // fromCache defaults to true. For example, getPlaylistData("p1", "en") hits the cached
        // endpoint, and only an explicit false reaches the uncached one.
        return if (fromCache) {
            api.getCachedPlaylistData(playlistId, VIDEO_PLATFORM_ID, language)
        } else {
            api.getPlaylistData(playlistId, VIDEO_PLATFORM_ID, language)
        }
    }

    suspend fun getVideoData(
        videoId: String,
        language: String,
        fromCache: Boolean = true,
    ): VideoResponse {
        // Same cache switch as getPlaylistData, but without a platform id.
        return if (fromCache) {
            api.getCachedVideoData(videoId, language)
        } else {
            api.getVideoData(videoId, language)
        }
    }

    /**
     * The caller supplies the IP address; this class does not look it up.
     */
    suspend fun countryBlockerCheck(ipAddress: String): CountryBlockerResponse {
        return api.countryBlockerCheck(ipAddress)
    }


    /**
     * The auth string and video id are forwarded as given.
     */
    suspend fun geoGuardCheck(auth: String, videoId: String): GeoGuardResponse {
        return api.geoGuardCheck(auth, videoId)
    }

    suspend fun getResumeVideoTimePosition(
        token: String,
        videoId: String,
    ): ResumeTimePositionResponse {
        // The app id is appended after the caller's token and video id.
        return api.getResumeVideoTimePos(token, videoId, APP_ID_MOLA_TV)
    }

    suspend fun getUserSubscription(
        userId: String,
        language: String,
    ): UserSubscriptionResponse {
        return api.getUserSubscription(userId, language)
    }

    /**
     * The staging flag travels as a string in the third constructor slot of RenewTokenRequest. In
     * a staging build the request carries APP_KEY, the refresh token and "1".
     */
    suspend fun renewToken(refreshToken: String): RenewTokenResponse {
        // Staging flag is sent as "1" or "0"
        val body: String =
            if (BuildConfig.STAGING) {
                "1"
            } else {
                "0"
            }

        // Positional arguments: the order must match RenewTokenRequest's constructor.
        return api.renewToken(RenewTokenRequest(APP_KEY, refreshToken, body))
    }

    /**
     * Forwards the caller's bearer token and device id along with the app id.
     */
    suspend fun checkSession(bearerToken: String, deviceId: String): SessionCheckResponse {
        return api.checkSession(bearerToken, APP_ID_MOLA_TV, deviceId)
    }

    suspend fun getVideoPermission(
        auth: String,
        videoId: String,
    ): VideoPermissionResponse {
        // Adds the app id and SUBSCRIPTION_PLATFORM_ANDROID after the video id.
        return api.getVideoPermission(
            "",
            videoId,
            APP_ID_MOLA_TV,
            SUBSCRIPTION_PLATFORM_ANDROID
        )
    }

    /**
     * The category string is forwarded as given.
     */
    suspend fun getStandings(category: String): StandingsResponse {
        return api.getStandings(category)
    }

    suspend fun getVideoAttribute(videoId: String): VideoAttributeResponse {
        // Always requests the ATTRIBUTE attribute; no other attribute name can be passed from
        // here.
        return api.getVideoAttribute(videoId, APP_ID_MOLA_TV, ATTRIBUTE)
    }

    suspend fun getRecommendationVideos(videoId: String): VideoResponse {
        return api.getRecommendations(videoId)
    }

    /**
     * Wraps the caller's access token and user data with a fixed state, os, app key and
     * FACEBOOK_SCOPE. The caller reads the TokenResponse on success and the status on failure.
     */
    suspend fun facebookCallback(
        accessToken: String,
        userData: FacebookUser,
    ): Response<TokenResponse> {
        return api.facebookCallback(
            FacebookLoginRequest(
                state = FACEBOOK_STATE,
                accessToken = accessToken,
                user = userData,
                os = PLATFORM_OS,
                appKey = APP_KEY,
                scope = FACEBOOK_SCOPE,
            )
        )
    }

    suspend fun getUserAgeLimit(auth: String): UserAgeRatingResponse {
        return api.getUserAgeLimit(auth)
    }

    /**
     * Sends the JSON content type explicitly along with the country id.
     */
    suspend fun getAgeRatings(countryId: String): Response<AgeRatingResponse> {
        return api.getAgeRatings(CONTENT_TYPE_JSON, countryId)
    }

    /**
     * The caller must supply the CSRF token and cookie. They are passed positionally after the
     * content type, ahead of the request body, so the order must match HomeApi.
     */
    suspend fun verifyPhoneNumber(
        phone: String,
        method: String,
        otp: String,
        xCsrfToken: String,
        cookie: String,
    ): Response<TokenResponse> {
        return api.verifyPhoneNumber(
            CONTENT_TYPE_JSON, xCsrfToken, cookie,
            VerifyPhoneNumberRequest(
                phone = phone,
                method = method,
                otp = otp
            )
        )
    }

    /**
     * Unlike verifyPhoneNumber, returns the body directly, so a rejected signup throws rather than
     * returning a status.
     */
    suspend fun signupPhoneNumber(
        phone: String,
        method: String,
        xCsrfToken: String,
        cookie: String,
    ): SignupNewResponse {
        return api.signupPhoneNumber(
            CONTENT_TYPE_JSON, xCsrfToken, cookie,
            SignupPhoneNumberRequest(
                phone = phone,
                method = method
            )
        )
    }

    /**
     * Used when a birthdate is collected. It sends the same fixed resource, app key and SCOPE as
     * verifyEmailWithoutBirthdate, plus the birthdate string as given.
     */
    suspend fun verifyEmail(
        email: String,
        password: String,
        otp: String,
        xCsrfToken: String,
        cookie: String,
        birthdate: String,
    ): Response<VerifyEmailResponse> {
        return api.verifyEmail(
            CONTENT_TYPE_JSON, xCsrfToken, cookie,
            VerifyEmailRequest(
                resource = PLATFORM_OS,
                appKey = APP_KEY,
                scope = SCOPE,
                email = email,
                password = password,
                otp = otp,
                birthdate = birthdate
            )
        )
    }

    /**
     * Same body as verifyEmail without the birthdate field, sent to a separate HomeApi method.
     */
    suspend fun verifyEmailWithoutBirthdate(
        email: String,
        password: String,
        otp: String,
        xCsrfToken: String,
        cookie: String,
    ): Response<VerifyEmailResponse> {
        return api.verifyEmailWithoutBirthdate(
            CONTENT_TYPE_JSON, xCsrfToken, cookie,
            VerifyEmailRequestWithoutBirthdate(
                resource = PLATFORM_OS,
                appKey = APP_KEY,
                scope = SCOPE,
                email = email,
                password = password,
                otp = otp,
            )
        )
    }


    /**
     * Sends only email and password, with no app key or scope, unlike the verify step.
     */
    suspend fun signupEmail(
        email: String,
        password: String,
        xCsrfToken: String,
        cookie: String,
    ): Response<SignupNewResponse> {
        return api.signupEmail(
            CONTENT_TYPE_JSON, xCsrfToken, cookie,
            SignupEmailRequest(
                email = email,
                password = password
            )
        )
    }

    /**
     * The root id is forwarded with VIDEO_PLATFORM_ID.
     */
    suspend fun getPlaylistRoot(rootId: String): PlaylistRootResponse {
        return api.getPlaylistRoot(rootId, VIDEO_PLATFORM_ID)
    }

    /**
     * Country is passed after the platform id, matching HomeApi's parameter order.
     */
    suspend fun getHubFromPlaylist(
        playlistId: String,
        country: String,
    ): HubPlaylistResponse {
        return api.getHubFromPlaylist(playlistId, VIDEO_PLATFORM_ID, country)
    }

    /**
     * Search history is keyed by device id, not by a user token.
     */
    suspend fun getHistories(deviceId: String): Response<SearchSuggestionHistoriesResponse> {
        return api.getHistories(deviceId)
    }

    /**
     * Same fromCache switch as getPlaylistData, defaulting to the cached endpoint.
     */
    suspend fun getLeagues(country: String, fromCache: Boolean = true): LeaguesResponse {
        return if (fromCache) {
            api.getCachedLeagues(country, VIDEO_PLATFORM_ID)
        } else {
            api.getLeagues(country, VIDEO_PLATFORM_ID)
        }
    }

    /**
     * Bulk variant taking a list of league ids, sent to the bulk endpoints. The cache flag picks
     * the endpoint as in getLeagues.
     */
    suspend fun getBulkLeaguesByDate(
        dateIdFrom: String,
        dateIdTo: String,
        leaguesId: List<String>,
        country: String,
        fromCache: Boolean = true,
    ): LeaguesResponse {
        return if (fromCache) {
            api.getBulkCachedLiveMatch(
                dateIdFrom,
                dateIdTo,
                leaguesId,
                country,
                VIDEO_PLATFORM_ID
            )
        } else {
            api.getBulkLiveMatch(dateIdFrom, dateIdTo, leaguesId, country, VIDEO_PLATFORM_ID)
        }
    }

    /**
     * Single-league variant: leaguesId is one string, routed to the non-bulk live-match endpoints.
     */
    suspend fun getLeaguesByDate(
        dateIdFrom: String,
        dateIdTo: String,
        leaguesId: String,
        country: String,
        fromCache: Boolean = true,
    ): LeaguesResponse {
        return if (fromCache) {
            api.getCachedLiveMatch(dateIdFrom, dateIdTo, leaguesId, country, VIDEO_PLATFORM_ID)
        } else {
            api.getLiveMatch(dateIdFrom, dateIdTo, leaguesId, country, VIDEO_PLATFORM_ID)
        }
    }

    /**
     * Mixes a named argument with a positional one. Kotlin only accepts this while subscriptionId
     * stays first in HomeApi.getSubscriptionDetail.
     */
    suspend fun getSubscriptionDetail(subscriptionId: Int): SubscriptionDetailResponse {
        return api.getSubscriptionDetail(
            subscriptionId = subscriptionId,
            APP_ID_MOLA_TV
        )
    }

    /**
     * The body carries APP_KEY and the token to revoke. The caller should stop using the token
     * afterwards.
     */
    suspend fun postRevokeToken(token: String): RevokeTokenResponse {
        return api.postRevokeToken(RevokeTokenRequest(APP_KEY, token))
    }

    /**
     * Returns the raw Response; no token or app id is added.
     */
    suspend fun getSearchVideo(query: String): Response<SearchVideosResponse> {
        return api.getVideoSearch(query)
    }

    /**
     * Radio data is looked up by the caller-supplied IP address and the app id.
     */
    suspend fun getRadioData(ipAddress: String): Response<RadioDataResponse> {
        return api.radioData(ipAddress, APP_ID_MOLA_TV)
    }

    /**
     * Needs no user token; only the app id is sent.
     */
    suspend fun getCategoriesInbox(): CategoryInboxResponse {
        return api.getCategoriesInbox(APP_ID_MOLA_TV)
    }

    /**
     * Unread counts are scoped to the caller's bearer token.
     */
    suspend fun getCounterInbox(bearerToken: String): CounterInboxResponse {
        return api.getCounterInbox(bearerToken, APP_ID_MOLA_TV)
    }

    /**
     * Paging values are passed through unchanged after the token and app id: order, page, size,
     * categoryID, then next. Nothing here checks page or size ranges.
     */
    suspend fun getInbox(
        bearerToken: String,
        order: String,
        page: Int,
        size: Int,
        categoryID: Int,
        next: Boolean,
    ): InboxResponse {
        return api.getInbox(
            bearerToken,
            APP_ID_MOLA_TV,
            order,
            page,
            size,
            categoryID,
            next
        )
    }

    /**
     * The inbox id goes before the app id, as HomeApi expects.
     */
    suspend fun getDetailInbox(bearerToken: String, idInbox: String): DetailInboxResponse {
        return api.getDetailInbox(bearerToken, idInbox, APP_ID_MOLA_TV)
    }

    /**
     * Only the video and playlist ids vary; the first two arguments are fixed.
     */
    suspend fun getSubscriptionBuyList(
        videoId: String,
        playlistId: String,
    ): SubscriptionBuyResponse {
        return api.getSubscriptionBuyList(VALUE_AUTO, SUBSCRIPTION_PLATFORM_ANDROID, videoId, playlistId)
    }

    /**
     * timePos is sent as an Int inside PostHistoriRequest, with no range check.
     */
    suspend fun postVideoHistory(
        token: String,
        videoId: String,
        timePos: Int,
    ): PostHistoriResponse {
        return api.videoHistory(token, PostHistoriRequest(videoId, timePos))
    }

    /**
     * Takes no arguments; whatever token the endpoint returns is passed straight back.
     */
    suspend fun getTrackingAccessToken(): TrackingTokenResponse {
        return api.getTrackingAccessToken()
    }

    /**
     * Same argument pattern as checkSession: token, app id, then device id.
     */
    suspend fun getFingerPrint(bearerToken: String, deviceId: String): FingerprintResponse {
        return api.getFingerprint(bearerToken, APP_ID_MOLA_TV, deviceId)
    }

    /**
     * Only the device id comes from the caller; the second argument is fixed.
     */
    suspend fun addDevice(deviceId: String): AddDeviceResponse {
        return api.addDevice(deviceId, 1)
    }


    /**
     * Defaults to page 1 and descending order; no page size is sent.
     */
    suspend fun getFavorites(
        auth: String,
        page: Int = RESUME_VIDEO_PAGE,
        order: String = ORDER_BY_DESC
    ): FavoritesResponse {
        return api.getFavorites(auth, APP_ID_MOLA_TV, order, page)
    }

    /**
     * Returns nothing; a failing call propagates as an exception to the caller.
     */
    suspend fun addFavorite(auth: String, request: FavoriteRequest) {
        api.addFavorite(auth, request, APP_ID_MOLA_TV)
    }

    /**
     * Mirrors addFavorite with the same request type, so the same FavoriteRequest can undo an add.
     */
    suspend fun deleteFavorite(auth: String, request: FavoriteRequest) {
        api.deleteFavorite(auth, request, APP_ID_MOLA_TV)
    }

    /**
     * Checks favorite status for several videos in one request, without the app id.
     */
    suspend fun getBulkFavorites(
        auth: String,
        request: FavoriteVideoIdRequest,
    ): FavoritesBulkResponse {
        return api.getBulkFavorites(auth, request)
    }

    /**
     * favoriteType is forwarded unchanged.
     */
    suspend fun getFavoriteByVideoId(
        auth: String,
        videoId: String,
        favoriteType: Int
    ): FavoriteByIdResponse {
        return api.getFavoriteByVideoId(auth, videoId, APP_ID_MOLA_TV, favoriteType)
    }

    suspend fun paymentDetail(auth: String, orderId: String): PaymentDetailResponse {
        return api.paymentDetail(auth, orderId)
    }

    /**
     * Order history is always requested in descending order.
     */
    suspend fun getOrderHistory(token: String): OrderHistoryResponse {
        return api.getOrderHistory(token, ORDER_BY_DESC)
    }

    /**
     * Returning the api call from a Unit function means HomeApi.addReminder must also return Unit.
     */
    suspend fun addReminder(auth: String, videoId: String) {
        return api.addReminder(auth, videoId, APP_ID_MOLA_TV)
    }

    suspend fun deleteReminder(auth: String, videoId: String) {
        return api.deleteReminder(auth, videoId, APP_ID_MOLA_TV)
    }

    /**
     * Defaults to ascending order, unlike the descending default of favorites and resume lists.
     */
    suspend fun getReminders(auth: String, order: String = "asc"): GetRemindersResponse {
        return api.getReminder(auth, order, APP_ID_MOLA_TV)
    }

    suspend fun getReminderByVideoId(auth: String, videoId: String): GetReminderResponse {
        return api.getReminderByVideoId(auth, videoId, APP_ID_MOLA_TV)
    }

    /**
     * Wraps the id list in GetReminderByVideoRequest. An empty list is sent as is.
     */
    suspend fun getReminderByVideosId(auth: String, listVideo: List<String>): GetRemindersResponse {
        return api.getReminderByVideosId(auth, GetReminderByVideoRequest(videos = listVideo), APP_ID_MOLA_TV)
    }

    /**
     * Parameters arrive as order, size, page and lastId, but HomeApi receives page, size, order
     * and lastId. Reordering either side needs care. For example, getAllResumeVideo(token) sends
     * page 1, size 12, "desc" and "0".
     */
    suspend fun getAllResumeVideo(
        auth: String,
        order: String = ORDER_BY_DESC,
        size: Int = MY_WATCHLIST_SIZE,
        page: Int = MY_WATCHLIST_PAGE,
        lastId: String = "0"
    ): ResumeVideoResponse {
        return api.getAllResumeVideo(
            "",
            page,
            size,
            order,
            lastId
        )
    }

    /**
     * The subscription id is forwarded with the caller's auth.
     */
    suspend fun stopSubscription(
        auth: String,
        userSubscriptionId: String
    ): StopSubscriptionResponse {
        return api.stopSubscription(auth, userSubscriptionId)
    }

    /**
     * Takes an order id, not the subscription id used by stopSubscription.
     */
    suspend fun userDetailSubscription(
        auth: String,
        orderId: String
    ): UserDetailSubscriptionResponse {
        return api.userDetailSubscription(auth, orderId)
    }

    /**
     * Clears the whole continue-watching list for the user, scoped by app id.
     */
    suspend fun deleteAllContinueWatching(auth: String) {
        return api.deleteAllContinueWatching(auth, APP_ID_MOLA_TV)
    }

    /**
     * Removes a single entry; the video id is wrapped in ResumeVideoRequest.
     */
    suspend fun deleteResumeVideo(auth: String, videoId: String) {
        return api.deleteResumeVideo(auth, ResumeVideoRequest(videoId))
    }

    /**
     * Records a search query against the device id; the raw Response is returned.
     */
    suspend fun postHistory(query: String, deviceId: String): Response<SearchResponse> {
        return api.postHistories(query, deviceId)
    }

    /**
     * Clears all search history for the device id.
     */
    suspend fun deleteHistories(deviceId: String): Response<SearchResponse> {
        return api.deleteHistories(deviceId)
    }

    suspend fun getLanguageList(): LanguageListResponse {
        return api.getLanguageList()
    }

    /**
     * The locale string is forwarded as given.
     */
    suspend fun getLanguageString(locale: String): LanguageStringResponse {
        return api.getLanguageString(locale)
    }

    /**
     * The preference body is passed after the app id.
     */
    suspend fun saveLanguagePreference(auth: String, request: LanguagePreferenceRequest): SaveLanguageDataResponse {
        return api.saveLanguagePreference(auth, APP_ID_MOLA_TV, request)
    }

    suspend fun getLanguagePreference(auth: String): LanguagePreferenceResponse {
        return api.getLanguagePreference(auth, APP_ID_MOLA_TV)
    }

    /**
     * Returns the body directly, while the other PIN calls return Response.
     */
    suspend fun forgotPin(
        auth: String,
        body: ForgotPinRequest
    ): ForgotPinResponse {
        return api.forgotPin(auth, body)
    }
    /**
     * Returns the same Response type as setPIN.
     */
    suspend fun resetPin(
        auth: String,
        body: ResetPinRequest
    ): Response<SetPINResponse> {
        return api.resetPin(auth, body)
    }

    /**
     * The only PIN call that needs a CSRF token, passed between auth and the body.
     */
    suspend fun setPIN(
        auth: String,
        xCsrfToken: String,
        pin: String
    ): Response<SetPINResponse> {
        return api.setPin(auth, xCsrfToken, SetPINRequest(
            pin = pin
        ))
    }

    suspend fun checkPin(
        auth: String,
        body: CheckPinRequest
    ): Response<CheckPinResponse> {
        return api.checkPin(auth, body)
    }

    suspend fun getPINInfo(
        auth: String
    ):Response<PINInfoResponse >{
        return api.getPINInfo(auth)
    }

    /**
     * Named arguments keep the old and new PIN from being swapped in ChangePINRequest.
     */
    suspend fun changePIN(
        auth: String,
        oldPIN: String,
        newPIN: String
    ): Response<ChangePINResponse> {
        return api.changePIN(auth, ChangePINRequest(
            oldPin = oldPIN,
            newPin = newPIN
        ))
    }

    /**
     * Sets the minimum age together with the PIN in one request.
     */
    suspend fun setParentalControl(
        auth: String,
        pin: String,
        minAge: Int
    ): Response<SetParentalControlResponse> {
        return api.setParentalControl(auth, SetParentalControlRequest(
            pin = pin,
            minAge = minAge
        ))
    }

    /**
     * Same response type as setParentalControl, but the body carries only minAge.
     */
    suspend fun setParentalControlWithoutPIN(
        auth: String,
        minAge: Int,
    ): Response<SetParentalControlResponse> {
        return api.setParentalControlWithoutPIN(auth, SetParentalControlWithoutPINRequest(
            minAge = minAge
        ))
    }

    /**
     * Returns the body directly, so a failure throws rather than returning a status.
     */
    suspend fun checkUserPinAvailable(
        auth: String,
    ): CheckUserPinResponse{
        return api.checkUserPinAvailable(auth)
    }

    /**
     * The session id is wrapped in SessionRestrictionRequest; the raw Response is returned.
     */
    suspend fun sessionRestriction(
        token: String,
        sessionId: String
    ): Response<SessionRestrictionResponse> {
        return api.sessionRestriction(token, SessionRestrictionRequest(
            sessionId = sessionId
        ))
    }
}
