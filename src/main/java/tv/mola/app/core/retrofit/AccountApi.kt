/*
 * Retrofit suspend endpoints for account work: email and phone status checks, password reset and
 * change, profile edits, OTP send and verify, QR device sign-in, sign-up, SMS login, email and
 * phone linking, token exchange and a Google callback. Retrofit generates the implementation, and
 * each call suspends its coroutine until the reply arrives. Calls typed to a plain body throw on a
 * non-2xx reply, while calls typed to Response hand back the status for the caller to check. Many
 * calls take x-csrf-token and Cookie headers, and getToken reads v2/__csrf, the CSRF endpoint
 * declared here.
 */
package tv.mola.app.core.retrofit

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

import tv.mola.app.core.retrofit.request.AddEmailGetOtpRequest
import tv.mola.app.core.retrofit.request.AddEmailVerifyOtpRequest
import tv.mola.app.core.retrofit.request.AddPhoneNumberGetOtpRequest
import tv.mola.app.core.retrofit.request.AddPhoneNumberVerifyOtpRequest
import tv.mola.app.core.retrofit.request.AuthQRRequest
import tv.mola.app.core.retrofit.request.CheckEmailRequest
import tv.mola.app.core.retrofit.request.CheckPhoneNumberRequest
import tv.mola.app.core.retrofit.request.LoginWithPhoneRequest
import tv.mola.app.core.retrofit.request.LoginWithPhoneVerifyRequest
import tv.mola.app.core.retrofit.request.LogoutRequest
import tv.mola.app.core.retrofit.request.NewPasswordRequest
import tv.mola.app.core.retrofit.request.OldPasswordRequest
import tv.mola.app.core.retrofit.request.OtpVerifyRequest
import tv.mola.app.core.retrofit.request.RegisterRequest
import tv.mola.app.core.retrofit.request.ResendOtpRequest
import tv.mola.app.core.retrofit.request.SendOtpQuizRequest
import tv.mola.app.core.retrofit.request.SendOtpRequest
import tv.mola.app.core.retrofit.request.TokenRequest
import tv.mola.app.core.retrofit.request.UpdateBirthdateRequest
import tv.mola.app.core.retrofit.request.UpdateProfileRequest
import tv.mola.app.core.retrofit.request.UpdateProfileRequestWithName
import tv.mola.app.core.retrofit.request.UpdateProfileRequestWithPhone
import tv.mola.app.core.retrofit.request.UpdateProfileRequestWithoutBirthdate
import tv.mola.app.core.retrofit.request.UpdateProfileRequestWithoutEmail
import tv.mola.app.core.retrofit.request.UpdateProfileRequestWithoutEmailAndBirthdate
import tv.mola.app.core.retrofit.request.UpdateProfileRequestWithoutEmailAndPhone
import tv.mola.app.core.retrofit.request.UpdateProfileRequestWithoutEmailPhoneAndBirthdate
import tv.mola.app.core.retrofit.request.UpdateProfileRequestWithoutPhone
import tv.mola.app.core.retrofit.request.UpdateProfileRequestWithoutPhoneAndBirthdate
import tv.mola.app.core.retrofit.request.ValidateOtpRequest
import tv.mola.app.core.retrofit.request.VerifikasiRegisterRequest
import tv.mola.app.core.retrofit.response.AddEmailGetOtpResponse
import tv.mola.app.core.retrofit.response.AddEmailVerifyOtpResponse
import tv.mola.app.core.retrofit.response.AddPhoneNumberGetOtpResponse
import tv.mola.app.core.retrofit.response.AddPhoneNumberVerifyOtpResponse
import tv.mola.app.core.retrofit.response.AuthQRResponse
import tv.mola.app.core.retrofit.response.ChangePasswordResponse
import tv.mola.app.core.retrofit.response.CheckEmailResponse
import tv.mola.app.core.retrofit.response.CheckOldPasswordResponse
import tv.mola.app.core.retrofit.response.CheckPhoneNumberResponse
import tv.mola.app.core.retrofit.response.CsrfTokenResponse
import tv.mola.app.core.retrofit.response.DeviceListResponse
import tv.mola.app.core.retrofit.response.GetProfileResponse
import tv.mola.app.core.retrofit.response.LoginWithPhoneResponse
import tv.mola.app.core.retrofit.response.LogoutResponse
import tv.mola.app.core.retrofit.response.OtpVerifyQuizResponse
import tv.mola.app.core.retrofit.response.RegisterResponse
import tv.mola.app.core.retrofit.response.ResendOtpResponse
import tv.mola.app.core.retrofit.response.SendOtpResponse
import tv.mola.app.core.retrofit.response.TokenResponse
import tv.mola.app.core.retrofit.response.UpdateProfileResponse
import tv.mola.app.core.retrofit.response.ValidateOtpResponse
import tv.mola.app.core.retrofit.response.VerifikasiOtpResponse

/**
 * Paths are relative, so Retrofit resolves them against the base URL of the builder that creates
 * this interface, and v1, v2 and oauth2 routes share that host.
 */
interface AccountApi {
    /**
     * checkEmail and checkPhoneNumber post to the same v2/status path and differ only in request
     * and response types. The plain return type means an HTTP error comes back as an exception.
     */
    @POST("v2/status")
    suspend fun checkEmail(
        @Header("Content-Type") contentType: String,
        @Header("x-csrf-token") token: String,
        @Header("Cookie") cookie: String,
        @Body checkEmailRequest: CheckEmailRequest
    ): CheckEmailResponse

    @POST("v2/status")
    suspend fun checkPhoneNumber(
        @Header("Content-Type") contentType: String,
        @Header("x-csrf-token") token: String,
        @Header("Cookie") cookie: String,
        @Body checkPhoneNumberRequest: CheckPhoneNumberRequest
    ): CheckPhoneNumberResponse

    /**
     * The app id goes out twice, as the x-app-id header and the app_id query. Returning Response
     * lets a rejected code come back as a status instead of an exception.
     */
    @POST("v2/password/validate")
    suspend fun validatePasswordOTP(
        @Header("Content-Type") contentType: String,
        @Header("x-app-id") appId: String,
        @Query("app_id") appIdQuery: String,
        @Body body: ValidateOtpRequest
    ): Response<ValidateOtpResponse>

    /**
     * updateNewPassword and changeForgetPassword share path, headers and body type, so their
     * requests are identical. Both rely on the Cookie rather than an Authorization header.
     */
    @POST("v2/password")
    suspend fun updateNewPassword(
        @Header("Cookie") cookie: String,
        @Header("Content-Type") contentType: String,
        @Query("app_id") appId: String,
        @Body body: NewPasswordRequest
    ): Response<ChangePasswordResponse>

    @POST("v2/password")
    suspend fun changeForgetPassword(
        @Header("Cookie") cookie: String,
        @Header("Content-Type") contentType: String,
        @Query("app_id") appId: String,
        @Body body: NewPasswordRequest
    ): Response<ChangePasswordResponse>

    /**
     * Unlike the other password calls, this one authenticates with Authorization and sends no
     * cookie or CSRF header.
     */
    @POST("v2/password/old")
    suspend fun checkOldPassword(
        @Header("Authorization") token: String,
        @Header("Content-Type") contentType: String,
        @Query("app_id") appId: String,
        @Body body: OldPasswordRequest
    ): Response<CheckOldPasswordResponse>

    /**
     * updateProfile and each variant below PATCH v2/profile with the same four headers in the same
     * order. They differ only in body type, so the JSON carries just the fields that body type
     * declares.
     */
    @PATCH("v2/profile")
    suspend fun updateProfile(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") token: String,
        @Header("x-csrf-token") csrfToken: String,
        @Header("Cookie") cookie: String,
        @Body body: UpdateProfileRequest
    ): Response<UpdateProfileResponse>

    /**
     * A body type without a birthdate field cannot put one in the patch.
     */
    @PATCH("v2/profile")
    suspend fun updateProfileWithoutBirthdate(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") token: String,
        @Header("x-csrf-token") csrfToken: String,
        @Header("Cookie") cookie: String,
        @Body body: UpdateProfileRequestWithoutBirthdate
    ): Response<UpdateProfileResponse>

    /**
     * Used when the patch should not contain an email field.
     */
    @PATCH("v2/profile")
    suspend fun updateProfileWithoutEmail(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") token: String,
        @Header("x-csrf-token") csrfToken: String,
        @Header("Cookie") cookie: String,
        @Body body: UpdateProfileRequestWithoutEmail
    ): Response<UpdateProfileResponse>

    /**
     * Phone is left out of this body type.
     */
    @PATCH("v2/profile")
    suspend fun updateProfileWithoutPhone(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") token: String,
        @Header("x-csrf-token") csrfToken: String,
        @Header("Cookie") cookie: String,
        @Body body: UpdateProfileRequestWithoutPhone
    ): Response<UpdateProfileResponse>

    /**
     * Both phone and birthdate are absent from this request type.
     */
    @PATCH("v2/profile")
    suspend fun updateProfileWithoutPhoneAndBirthdate(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") token: String,
        @Header("x-csrf-token") csrfToken: String,
        @Header("Cookie") cookie: String,
        @Body body: UpdateProfileRequestWithoutPhoneAndBirthdate
    ): Response<UpdateProfileResponse>

    /**
     * Email and birthdate are absent from this request type.
     */
    @PATCH("v2/profile")
    suspend fun updateProfileWithoutEmailAndBirthdate(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") token: String,
        @Header("x-csrf-token") csrfToken: String,
        @Header("Cookie") cookie: String,
        @Body body: UpdateProfileRequestWithoutEmailAndBirthdate
    ): Response<UpdateProfileResponse>

    /**
     * Email and phone are absent from this request type.
     */
    @PATCH("v2/profile")
    suspend fun updateProfileWithoutEmailAndPhone(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") token: String,
        @Header("x-csrf-token") csrfToken: String,
        @Header("Cookie") cookie: String,
        @Body body: UpdateProfileRequestWithoutEmailAndPhone
    ): Response<UpdateProfileResponse>

    /**
     * Of the variants here, this body type leaves out the most fields: email, phone and birthdate.
     */
    @PATCH("v2/profile")
    suspend fun updateProfileWithoutEmailPhoneAndBirthdate(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") token: String,
        @Header("x-csrf-token") csrfToken: String,
        @Header("Cookie") cookie: String,
        @Body body: UpdateProfileRequestWithoutEmailPhoneAndBirthdate
    ): Response<UpdateProfileResponse>

    /**
     * Unlike the Without variants, this type is named for the field it includes, and its JSON
     * holds only what UpdateProfileRequestWithPhone declares.
     */
    @PATCH("v2/profile")
    suspend fun updateProfileWithPhone(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") token: String,
        @Header("x-csrf-token") csrfToken: String,
        @Header("Cookie") cookie: String,
        @Body body: UpdateProfileRequestWithPhone
    ): Response<UpdateProfileResponse>

    /**
     * Name-centred patch; the response type matches the other profile updates.
     */
    @PATCH("v2/profile")
    suspend fun updateProfileWithName(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") token: String,
        @Header("x-csrf-token") csrfToken: String,
        @Header("Cookie") cookie: String,
        @Body body: UpdateProfileRequestWithName
    ): Response<UpdateProfileResponse>

    /**
     * Needs only the Authorization header. Because the return type is the bare body, a failed
     * lookup throws instead of returning a status.
     */
    @GET("v2/profile")
    suspend fun getProfile(
        @Header("Authorization")
        token: String
    ): GetProfileResponse

    /**
     * Sends the same PATCH as the profile updates but parses the reply as GetProfileResponse, so
     * the caller gets the profile shape back.
     */
    @PATCH("v2/profile")
    suspend fun updateBirthdate(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") token: String,
        @Header("x-csrf-token") csrfToken: String,
        @Header("Cookie") cookie: String,
        @Body body: UpdateBirthdateRequest
    ): Response<GetProfileResponse>

    /**
     * Sends no Authorization, cookie or CSRF header, so the request is identified by the body
     * alone. The reply is parsed as ChangePasswordResponse.
     */
    @POST("v2/password/forgot")
    suspend fun sendOtpPasswordForgot(
        @Header("Content-Type") contentType: String,
        @Body sendOtpRequest: SendOtpRequest
    ): Response<ChangePasswordResponse>
    /**
     * Carries no Authorization header; everything sent besides Content-Type is in AuthQRRequest.
     */
    @POST("v2/apps/auth-qr/scan")
    suspend fun postAuthQR(
        @Header("Content-Type") contentType: String,
        @Body authQRRequest: AuthQRRequest
    ): Response<AuthQRResponse>

    /**
     * Authenticated by the Authorization header; a non-2xx reply arrives as a Response instead of
     * throwing.
     */
    @GET("v2/auth-qr/devices")
    suspend fun getDevicesList(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") authorization: String,
    ): Response<DeviceListResponse>

    /**
     * The v1 sign-up calls name the header "cookie" in lower case. HTTP header names are
     * case-insensitive, so it is the same header as Cookie elsewhere.
     */
    @POST("v1/signup/otp/verify")
    suspend fun verifyOtp(
        @Header("x-csrf-token") xCsrfToken: String,
        @Header("cookie") cookie: String,
        @Body verifikasiRegisterRequest: VerifikasiRegisterRequest
    ): Response<VerifikasiOtpResponse>

    /**
     * Same two headers as verifyOtp, so the CSRF token and cookie from one session can serve both.
     */
    @POST("v1/signup")
    suspend fun signUp(
        @Header("x-csrf-token") xCsrfToken: String,
        @Header("cookie") cookie: String,
        @Body verifikasiRegisterRequest: RegisterRequest
    ): Response<RegisterResponse>

    /**
     * Returns Response, so a refused resend can be read from its status.
     */
    @POST("v1/signup/otp/resend")
    suspend fun resendOtp(
        @Header("x-csrf-token") xCsrfToken: String,
        @Header("cookie") cookie: String,
        @Body resendOtpRequest: ResendOtpRequest
    ): Response<ResendOtpResponse>

    /**
     * The token is nullable. Retrofit leaves a header out when its value is null, so a null token
     * sends no Authorization header at all.
     */
    @POST("v2/otp/send")
    suspend fun sendOtp(
        @Header("Authorization") token: String?,
        @Body sendOtpRequest: SendOtpQuizRequest
    ): SendOtpResponse

    /**
     * Same nullable Authorization handling as sendOtp; the bare return type throws on an HTTP
     * error.
     */
    @POST("v2/otp/verify")
    suspend fun otpVerify(
        @Header("Authorization") token: String?,
        @Body otpVerifyRequest: OtpVerifyRequest
    ): OtpVerifyQuizResponse

    /**
     * authHeader is sent as given, so the caller must pass the full header value.
     */
    @POST("v2/logout")
    suspend fun postLogout(
        @Header("Authorization") authHeader: String,
        @Body logoutRequest: LogoutRequest
    ): LogoutResponse

    /**
     * First step of SMS login, using the same three header set as the status checks. The bare
     * return type throws on an HTTP error.
     */
    @POST("v2/login/sms")
    suspend fun loginWithPhone(
        @Header("Content-Type") contentType: String,
        @Header("x-csrf-token") token: String,
        @Header("Cookie") cookie: String,
        @Body body: LoginWithPhoneRequest
    ): LoginWithPhoneResponse

    /**
     * Second step returns TokenResponse, the same type as postToken and googleLogin, so these
     * sign-in paths share one token shape.
     */
    @POST("v2/login/sms/verify")
    suspend fun loginWithPhoneVerify(
        @Header("Content-Type") contentType: String,
        @Header("x-csrf-token") token: String,
        @Header("Cookie") cookie: String,
        @Body body: LoginWithPhoneVerifyRequest
    ): Response<TokenResponse>

    /**
     * Takes no arguments. It is the source of the value the x-csrf-token and _csrf headers expect.
     */
    @GET("v2/__csrf")
    suspend fun getToken(): CsrfTokenResponse

    /**
     * Uses only Content-Type and Authorization; the verify step that follows needs more headers.
     */
    @POST("v2/profile/email/otp")
    suspend fun addEmailGetOtp(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") token: String,
        @Body request: AddEmailGetOtpRequest
    ): AddEmailGetOtpResponse

    /**
     * The CSRF value goes in a header named _csrf, not x-csrf-token, and the app id is sent both
     * as the x-app-id header and as the app_id query.
     */
    @POST("v2/profile/email/verify")
    suspend fun addEmailVerifyOtp(
        @Header("x-app-id") xAppId: String,
        @Header("Content-Type") contentType: String,
        @Header("_csrf") csrf: String,
        @Header("Authorization") token: String,
        @Query("app_id") appIdQuery: String,
        @Body body: AddEmailVerifyOtpRequest
    ): AddEmailVerifyOtpResponse

    /**
     * Mirrors addEmailGetOtp, with a phone request and response in place of the email types.
     */
    @POST("v2/profile/phone/otp")
    suspend fun addPhoneNumberGetOtp(
        @Header("Content-Type") contentType: String,
        @Header("Authorization") token: String,
        @Body request: AddPhoneNumberGetOtpRequest
    ): AddPhoneNumberGetOtpResponse

    /**
     * Header set and order match addEmailVerifyOtp, including _csrf and the duplicated app id.
     */
    @POST("v2/profile/phone/verify")
    suspend fun addPhoneNumberVerifyOtp(
        @Header("x-app-id") xAppId: String,
        @Header("Content-Type") contentType: String,
        @Header("_csrf") csrf: String,
        @Header("Authorization") token: String,
        @Query("app_id") appIdQuery: String,
        @Body body: AddPhoneNumberVerifyOtpRequest
    ): AddPhoneNumberVerifyOtpResponse
    /**
     * Sends only a body, with no header parameters, under the oauth2/v1 path.
     */
    @POST("oauth2/v1/token")
    suspend fun postToken(
        @Body body: TokenRequest
    ): Response<TokenResponse>
    /**
     * All four arguments travel as URL query parameters, which Retrofit encodes. The apiKey
     * parameter is sent under the name app_key.
     */
    @GET("v1/callback/google/login")
    suspend fun googleLogin(
        @Query("code") code: String,
        @Query("os") os: String,
        @Query("app_key") apiKey: String,
        @Query("scope") scope: String
    ): Response<TokenResponse>
}
