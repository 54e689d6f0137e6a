/*
 * Wraps the account API client, adding the fixed app keys, grant types, scopes, app ids and JSON
 * content type that each account call needs, and keeps one cached CSRF token set that many of
 * those calls share. Calls for registration, phone login, profile and birthdate updates,
 * identifier checks and contact verification first fill that set through getToken when it is
 * empty. They send it as a header and a cookie, and wipe it after a failed response or an
 * HttpException so the next guarded call fetches a new set. Password and Google login, profile
 * reads, device lists, logout, password reset, quiz OTP and QR sign-in pass straight to the API
 * with only the caller's token or cookie. The token fields live on the instance, so every caller
 * of one repository shares them.
 */
package tv.mola.app.core.retrofit

import retrofit2.HttpException
import retrofit2.Response
import tv.mola.app.core.retrofit.request.AddEmailGetOtpRequest
import tv.mola.app.core.retrofit.request.AddEmailVerifyOtpRequest
import tv.mola.app.core.retrofit.request.AddPhoneNumberGetOtpRequest
import tv.mola.app.core.retrofit.request.AddPhoneNumberVerifyOtpRequest
import tv.mola.app.core.retrofit.request.AuthQRRequest
import tv.mola.app.core.retrofit.request.CheckEmailRequest
import tv.mola.app.core.retrofit.request.CheckPhoneNumberRequest
import tv.mola.app.core.retrofit.request.DataDevice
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
 * Holds no state besides the three CSRF fields below; all other members are fixed values passed
 * into request bodies, headers or query parameters.
 */
class AccountRepository(private val api: AccountApi) {

    /**
     * Sent as the app key for password login and Google login; phone OTP login uses APP_KEY_OTP
     * instead.
     */
    private val APP_KEY = "YOUR_APP_KEY"
    private val GRANT_TYPE_PASSWORD = "password"
    /**
     * Space-separated scope list requested by password login; the OTP and Google flows send their
     * own lists below.
     */
    private val SCOPE = "https://internal.service.example/subscriptions/users.read.global https://internal.service.example/offline_access https://api.service.example/subscriptions/subscriptions.read https://api.service.example/orders/orders.create https://api.service.example/orders/orders.read payments:payment.dopay paymentmethods:read.internal userdata:preference.read openid profile.internal"
    /**
     * Sent as the app id header by password OTP validation and by the phone and email verify
     * calls, while APP_ID goes in the query or app id header of other calls.
     */
    private val X_APP_ID = "2"
    private val APP_ID = "molatv"
    private val CONTENT_TYPE_JSON = "application/json"

    /**
     * App key, grant type and scope used only by loginWithPhoneVerify.
     */
    private val APP_KEY_OTP = "YOUR_OTP_APP_KEY"
    private val GRANT_TYPE_OTP = "otp"
    private val SCOPE_OTP = "https://internal.service.example/subscriptions/users.read.global https://api.service.example/subscriptions/subscriptions.read https://api.service.example/orders/orders.create https://api.service.example/videos/videos.read https://api.service.example/orders/orders.read paymentmethods:read.internal openid profile.internal payments:payment.dopay https://internal.service.example/offline_access"
    /**
     * Scope list sent only by googleLogin.
     */
    private val SCOPE_GOOGLE = "https://internal.service.example/users/users.profile.read https://internal.service.example/subscriptions/users.read.global https://api.service.example/subscriptions/subscriptions.read https://api.service.example/orders/orders.create https://api.service.example/videos/videos.read https://api.service.example/orders/orders.read paymentmethods:read.internal openid profile.internal payments:payment.dopay openid profile.internal https://internal.service.example/offline_access"

    /**
     * Raw CSRF value as returned by the API; only the add-phone and add-email verify calls send
     * it, as their csrf header.
     */
    private var CsrfTokenOnly = ""
    /**
     * Cookie form of the same value, "_csrf=" followed by CsrfTokenOnly, sent as the cookie
     * header.
     */
    private var csrfToken = ""
    /**
     * Value sent in the CSRF token header of guarded calls.
     */
    private var xCsrfToken = ""

    /**
     * Resets all three fields together, which makes the next guarded call run getToken again.
     */
    private suspend fun clearCsrfToken() {
        CsrfTokenOnly = ""
        csrfToken = ""
        xCsrfToken = ""
    }

    // Fetches a fresh CSRF token pair and caches it for later requests
    private suspend fun getToken() {
        // If this call throws, the fields below are not touched and keep their earlier values.
        val result = api.getToken()
        // A null value becomes an empty string, so the cache never holds null.
        CsrfTokenOnly = result._csrf ?: ""
        // Always non-empty after a fetch: a null value still gives "_csrf=", so the emptiness
        // checks on csrfToken stay false until clearCsrfToken runs.
        csrfToken = "_csrf=" + CsrfTokenOnly
        xCsrfToken = result.x_csrf_token
    }

    /**
     * Password-grant login that sends no CSRF token; the Response wrapper lets the caller read the
     * status code instead of catching an exception.
     */
    suspend fun postToken(
        email: String,
        password: String
    ): Response<TokenResponse> =
        api.postToken(
            body = TokenRequest(
                app_key = APP_KEY,
                grant_type = GRANT_TYPE_PASSWORD,
                email = email,
                password = password,
                scope = SCOPE
            )
        )

    /**
     * Returns the body directly, so an HTTP error surfaces as an exception from the API call.
     */
    suspend fun getProfile(
        token: String
    ): GetProfileResponse =
        api.getProfile(
            token = token
        )

    /**
     * The caller's token goes unchanged into the authorization header; no prefix is added here.
     */
    suspend fun getDevicesList(
        token: String
    ): Response<DeviceListResponse> =
        api.getDevicesList(
            authorization = token,
            contentType = CONTENT_TYPE_JSON,
        )

    /**
     * Sends the device id in the body together with the caller's auth header.
     */
    suspend fun postLogout(
        token: String,
        deviceId: String
    ): LogoutResponse =
        api.postLogout(
            authHeader = token,
            logoutRequest = LogoutRequest(
                deviceID = deviceId
            )
        )

    //register

    suspend fun signUp(
        registerBodyRequest: RegisterRequest
    ): Response<RegisterResponse> {
        // Both fields must be empty to trigger a fetch; after one fetch csrfToken is at least
        // "_csrf=", so calls keep reusing the cached set until a failure clears it.
        if (xCsrfToken.isEmpty() && csrfToken.isEmpty()) {
            getToken()
        }
        // A non-2xx status does not throw here; it makes isSuccessful false, which clears the
        // cache, and the failed Response is still returned to the caller.
        return api.signUp(
            xCsrfToken,
            csrfToken,
            registerBodyRequest
        ).also { if (!it.isSuccessful) clearCsrfToken() }
    }

    /**
     * Same CSRF pattern as signUp; the OTP is sent in the body's token field alongside the email.
     */
    suspend fun verifikasiOtp(
        email: String,
        otp: String
    ): Response<VerifikasiOtpResponse> {
        if (xCsrfToken.isEmpty() && csrfToken.isEmpty()) {
            getToken()
        }
        return api.verifyOtp(
            xCsrfToken,
            csrfToken,
            verifikasiRegisterRequest = VerifikasiRegisterRequest(
                email = email,
                token = otp
            )
        ).also { if (!it.isSuccessful) clearCsrfToken() }
    }

    /**
     * Same CSRF pattern as signUp, for sending the registration OTP again to the email.
     */
    suspend fun resendOtp(
        email: String
    ): Response<ResendOtpResponse> {
        if (xCsrfToken.isEmpty() && csrfToken.isEmpty()) {
            getToken()
        }
        return api.resendOtp(
            xCsrfToken = xCsrfToken,
            cookie = csrfToken,
            resendOtpRequest = ResendOtpRequest(
                email = email
            )
        ).also { if (!it.isSuccessful) clearCsrfToken() }
    }

    //google login
    suspend fun googleLogin(
        code: String
    ): Response<TokenResponse> {
        // Trades an authorization code for tokens with the fixed "android" os value, APP_KEY and
        // SCOPE_GOOGLE; no CSRF token is involved.
        return api.googleLogin(
            code = code,
            os = "android",
            apiKey = APP_KEY,
            scope = SCOPE_GOOGLE
        )
    }

    //phone-number

    suspend fun loginWithPhone(
        phone: String
    ): LoginWithPhoneResponse {
        // Compared with "" rather than isEmpty, but the same rule applies: fetch only when both
        // cached values are empty.
        if (xCsrfToken == "" && csrfToken == "") {
            getToken()
        }
        // The body is returned directly, so Retrofit signals a non-2xx status by throwing
        // HttpException; this clears the cache and rethrows so the caller still sees the error.
        // Other exceptions pass through without clearing.
        return try { api.loginWithPhone(
            contentType = CONTENT_TYPE_JSON,
            token = xCsrfToken,
            cookie = csrfToken,
            body = LoginWithPhoneRequest(
                phone = phone
            )
        ) } catch (e: HttpException) { clearCsrfToken(); throw e }
    }

    /**
     * Completes phone login by sending the OTP with the OTP-specific app key, grant type and
     * scope; on an unsuccessful response the CSRF cache is cleared.
     */
    suspend fun loginWithPhoneVerify(
        phone: String,
        otp: String
    ): Response<TokenResponse> {
        if (xCsrfToken == "" && csrfToken == "") {
            getToken()
        }
        return api.loginWithPhoneVerify(
            contentType = CONTENT_TYPE_JSON,
            token = xCsrfToken,
            cookie = csrfToken,
            body = LoginWithPhoneVerifyRequest(
                phone = phone,
                otp = otp,
                appKey = APP_KEY_OTP,
                grantType = GRANT_TYPE_OTP,
                scope = SCOPE_OTP
            )
        ).also { if (!it.isSuccessful) clearCsrfToken() }
    }

    /**
     * All profile update methods below follow one pattern and differ only in body type and
     * endpoint: the caller's access token goes in the token header, the cached header token in
     * csrfToken and the cookie form in cookie.
     */
    suspend fun updateProfile(
        fullAccessToken: String,
        updateProfileRequest: UpdateProfileRequest
    ): Response<UpdateProfileResponse> {
        if (xCsrfToken.isEmpty() && csrfToken.isEmpty()) {
            getToken()
        }
        return api.updateProfile(
            contentType = CONTENT_TYPE_JSON,
            token = fullAccessToken,
            csrfToken = xCsrfToken,
            cookie = csrfToken,
            body = updateProfileRequest
        ).also { if (!it.isSuccessful) clearCsrfToken() }
    }

    /**
     * Variant whose body type leaves out the birthdate.
     */
    suspend fun updateProfileWithoutBirthdate(
        fullAccessToken: String,
        updateProfileRequest: UpdateProfileRequestWithoutBirthdate
    ): Response<UpdateProfileResponse> {
        if (xCsrfToken.isEmpty() && csrfToken.isEmpty()) {
            getToken()
        }
        return api.updateProfileWithoutBirthdate(
            contentType = CONTENT_TYPE_JSON,
            token = fullAccessToken,
            csrfToken = xCsrfToken,
            cookie = csrfToken,
            body = updateProfileRequest
        ).also { if (!it.isSuccessful) clearCsrfToken() }
    }

    /**
     * Variant whose body type leaves out the phone.
     */
    suspend fun updateProfileWithoutPhone(
        fullAccessToken: String,
        updateProfileRequest: UpdateProfileRequestWithoutPhone
    ): Response<UpdateProfileResponse> {
        if (xCsrfToken.isEmpty() && csrfToken.isEmpty()) {
            getToken()
        }
        return api.updateProfileWithoutPhone(
            contentType = CONTENT_TYPE_JSON,
            token = fullAccessToken,
            csrfToken = xCsrfToken,
            cookie = csrfToken,
            body = updateProfileRequest
        ).also { if (!it.isSuccessful) clearCsrfToken() }
    }

    /**
     * Variant whose body type leaves out the phone and the birthdate.
     */
    suspend fun updateProfileWithoutPhoneAndBirthdate(
        fullAccessToken: String,
        updateProfileRequest: UpdateProfileRequestWithoutPhoneAndBirthdate
    ): Response<UpdateProfileResponse> {
        if (xCsrfToken.isEmpty() && csrfToken.isEmpty()) {
            getToken()
        }
        return api.updateProfileWithoutPhoneAndBirthdate(
            contentType = CONTENT_TYPE_JSON,
            token = fullAccessToken,
            csrfToken = xCsrfToken,
            cookie = csrfToken,
            body = updateProfileRequest
        ).also { if (!it.isSuccessful) clearCsrfToken() }
    }

    /**
     * Variant whose body type leaves out the email.
     */
    suspend fun updateProfileWithoutEmail(
        fullAccessToken: String,
        updateProfileRequest: UpdateProfileRequestWithoutEmail
    ): Response<UpdateProfileResponse> {
        if (xCsrfToken.isEmpty() && csrfToken.isEmpty()) {
            getToken()
        }
        return api.updateProfileWithoutEmail(
            contentType = CONTENT_TYPE_JSON,
            token = fullAccessToken,
            csrfToken = xCsrfToken,
            cookie = csrfToken,
            body = updateProfileRequest
        ).also { if (!it.isSuccessful) clearCsrfToken() }
    }

    /**
     * Variant whose body type leaves out the email and the phone.
     */
    suspend fun updateProfileWithoutEmailAndPhone(
        fullAccessToken: String,
        updateProfileRequest: UpdateProfileRequestWithoutEmailAndPhone
    ): Response<UpdateProfileResponse> {
        if (xCsrfToken.isEmpty() && csrfToken.isEmpty()) {
            getToken()
        }
        return api.updateProfileWithoutEmailAndPhone(
            contentType = CONTENT_TYPE_JSON,
            token = fullAccessToken,
            csrfToken = xCsrfToken,
            cookie = csrfToken,
            body = updateProfileRequest
        ).also { if (!it.isSuccessful) clearCsrfToken() }
    }

    /**
     * Variant whose body type leaves out the email, the phone and the birthdate.
     */
    suspend fun updateProfileWithoutEmailPhoneAndBirthdate(
        fullAccessToken: String,
        updateProfileRequest: UpdateProfileRequestWithoutEmailPhoneAndBirthdate
    ): Response<UpdateProfileResponse> {
        if (xCsrfToken.isEmpty() && csrfToken.isEmpty()) {
            getToken()
        }
        return api.updateProfileWithoutEmailPhoneAndBirthdate(
            contentType = CONTENT_TYPE_JSON,
            token = fullAccessToken,
            csrfToken = xCsrfToken,
            cookie = csrfToken,
            body = updateProfileRequest
        ).also { if (!it.isSuccessful) clearCsrfToken() }
    }

    /**
     * Variant whose body type leaves out the email and the birthdate.
     */
    suspend fun updateProfileWithoutEmailAndBirthdate(
        fullAccessToken: String,
        updateProfileRequest: UpdateProfileRequestWithoutEmailAndBirthdate
    ): Response<UpdateProfileResponse> {
        if (xCsrfToken.isEmpty() && csrfToken.isEmpty()) {
            getToken()
        }
        return api.updateProfileWithoutEmailAndBirthdate(
            contentType = CONTENT_TYPE_JSON,
            token = fullAccessToken,
            csrfToken = xCsrfToken,
            cookie = csrfToken,
            body = updateProfileRequest
        ).also { if (!it.isSuccessful) clearCsrfToken() }
    }

    /**
     * Variant that takes the name body type.
     */
    suspend fun updateProfileWithName(
        fullAccessToken: String,
        updateProfileRequest: UpdateProfileRequestWithName
    ): Response<UpdateProfileResponse> {
        if (xCsrfToken.isEmpty() && csrfToken.isEmpty()) {
            getToken()
        }
        return api.updateProfileWithName(
            contentType = CONTENT_TYPE_JSON,
            token = fullAccessToken,
            csrfToken = xCsrfToken,
            cookie = csrfToken,
            body = updateProfileRequest
        ).also { if (!it.isSuccessful) clearCsrfToken() }
    }

    /**
     * Variant that takes the phone body type.
     */
    suspend fun updateProfileWithPhone(
        fullAccessToken: String,
        updateProfileRequest: UpdateProfileRequestWithPhone
    ): Response<UpdateProfileResponse> {
        if (xCsrfToken.isEmpty() && csrfToken.isEmpty()) {
            getToken()
        }
        return api.updateProfileWithPhone(
            contentType = CONTENT_TYPE_JSON,
            token = fullAccessToken,
            csrfToken = xCsrfToken,
            cookie = csrfToken,
            body = updateProfileRequest
        ).also { if (!it.isSuccessful) clearCsrfToken() }
    }

    /**
     * Body-returning CSRF call, so failures clear the cache through the HttpException catch
     * instead of an isSuccessful check.
     */
    suspend fun checkPhoneNumber(
        phoneNumber: String
    ): CheckPhoneNumberResponse {
        if (xCsrfToken == "" && csrfToken == "") {
            getToken()
        }
        return try { api.checkPhoneNumber(
            contentType = CONTENT_TYPE_JSON,
            token = xCsrfToken,
            cookie = csrfToken,
            checkPhoneNumberRequest = CheckPhoneNumberRequest(
                phone = phoneNumber
            )
        ) } catch (e: HttpException) { clearCsrfToken(); throw e }
    }

    /**
     * Same pattern as checkPhoneNumber, for an email address.
     */
    suspend fun checkEmail(
        email: String
    ): CheckEmailResponse {
        if (xCsrfToken == "" && csrfToken == "") {
            getToken()
        }
        return try { api.checkEmail(
            contentType = CONTENT_TYPE_JSON,
            token = xCsrfToken,
            cookie = csrfToken,
            checkEmailRequest = CheckEmailRequest(
                email = email
            )
        ) } catch (e: HttpException) { clearCsrfToken(); throw e }
    }

    /**
     * Sends the old password with the caller's token and APP_ID; no CSRF token is used.
     */
    suspend fun checkOldPassword(
        oldPassword: String,
        token: String
    ): Response<CheckOldPasswordResponse> {
        return api.checkOldPassword(
            token = token,
            contentType = CONTENT_TYPE_JSON,
            appId = APP_ID,
            body = OldPasswordRequest(
                oldPassword
            )
        )
    }

    /**
     * Sends the phone and delivery method positionally in the request; the token is the only
     * credential.
     */
    suspend fun sendOtp(
        token: String,
        phone: String,
        method: String
    ): SendOtpResponse {
        return api.sendOtp(
            token = token,
            sendOtpRequest = SendOtpQuizRequest(
                phone,
                method
            )
        )
    }

    /**
     * Verifies the OTP with the caller's token only; the body is returned directly.
     */
    suspend fun otpVerify(
        token: String,
        otpNumber: String
    ): OtpVerifyQuizResponse {
        return api.otpVerify(
            token = token,
            otpVerifyRequest = OtpVerifyRequest(
                otpNumber
            )
        )
    }

    /**
     * Builds the QR request from the scanned code plus device id, name and OS, in that constructor
     * order; no token or CSRF value is sent.
     */
    suspend fun postAuthQR(
        qrCode: String,
        deviceId: String,
        deviceName: String,
        deviceOS: String
    ): Response<AuthQRResponse> {
        return api.postAuthQR(
            contentType = CONTENT_TYPE_JSON,
            authQRRequest = AuthQRRequest(
                qrCode,
                DataDevice(
                    deviceId,
                    deviceName,
                    deviceOS
                )
            )
        )
    }

    /**
     * Starts the forgotten-password flow by requesting an OTP for the email; no credentials are
     * attached.
     */
    suspend fun sendOTPEmail(email: String): Response<ChangePasswordResponse> {
        return api.sendOtpPasswordForgot(
            contentType = CONTENT_TYPE_JSON,
            sendOtpRequest = SendOtpRequest(
                email = email
            )
        )
    }

    /**
     * The cookie comes from the caller and is sent as given; the cached CSRF cookie is not used
     * here.
     */
    suspend fun changeForgetPassword(
        newPassword: String,
        cookie: String
    ): Response<ChangePasswordResponse> {
        return api.changeForgetPassword(
            cookie = cookie,
            contentType = CONTENT_TYPE_JSON,
            appId = APP_ID,
            body = NewPasswordRequest(
                newPassword = newPassword
            )
        )
    }

    /**
     * Checks the password-reset OTP for the email without any cookie or token.
     */
    suspend fun validatePasswordOTP(
        email: String,
        otp: String
    ): Response<ValidateOtpResponse> {
        // Two different ids go out: X_APP_ID in the app id header and APP_ID as a query parameter.
        return api.validatePasswordOTP(
            contentType = CONTENT_TYPE_JSON,
            appId = X_APP_ID,
            appIdQuery = APP_ID,
            body = ValidateOtpRequest(
                email = email,
                otp = otp
            )
        )
    }

    /**
     * Same request shape as changeForgetPassword, sent to a different endpoint, again with the
     * caller's cookie.
     */
    suspend fun updateNewPassword(
        newPassword: String,
        cookie: String
    ): Response<ChangePasswordResponse> {
        return api.updateNewPassword(
            cookie = cookie,
            contentType = CONTENT_TYPE_JSON,
            appId = APP_ID,
            body = NewPasswordRequest(
                newPassword = newPassword
            )
        )
    }

    /**
     * Guarded by the CSRF cache like the profile updates but returns a profile response; an
     * unsuccessful status clears the cache.
     */
    suspend fun updateBirthdate(
        accessToken: String,
        birthdate: String
    ): Response<GetProfileResponse> {
        if (xCsrfToken == "" && csrfToken == "") {
            getToken()
        }
        return api.updateBirthdate(
            contentType = CONTENT_TYPE_JSON,
            token = accessToken,
            csrfToken = xCsrfToken,
            cookie = csrfToken,
            body = UpdateBirthdateRequest(
                birthdate = birthdate
            )
        ).also { if (!it.isSuccessful) clearCsrfToken() }
    }

    /**
     * Requests an OTP for a new phone number using the caller's token only; no CSRF token is
     * needed for this step.
     */
    suspend fun addPhoneNumberGetOtp(
        phone: String,
        token: String
    ): AddPhoneNumberGetOtpResponse {
        return api.addPhoneNumberGetOtp(
            contentType = CONTENT_TYPE_JSON,
            token = token,
            request = AddPhoneNumberGetOtpRequest(
                phone = phone
            )
        )
    }

    suspend fun addPhoneNumberVerifyOtp(
        phone: String,
        otp: String,
        token: String
    ): AddPhoneNumberVerifyOtpResponse {
        // Checks only the raw value; if the API returned a null _csrf, CsrfTokenOnly stays "" and
        // every call here fetches again, while the other guarded calls would not.
        if (CsrfTokenOnly == "") {
            getToken()
        }
        // Sends the raw CSRF value, not the cookie form, plus X_APP_ID in a header and APP_ID in
        // the query; an HttpException clears the cache and is rethrown.
        return try { api.addPhoneNumberVerifyOtp(
            xAppId = X_APP_ID,
            contentType = CONTENT_TYPE_JSON,
            csrf = CsrfTokenOnly,
            token = token,
            appIdQuery = APP_ID,
            body = AddPhoneNumberVerifyOtpRequest(
                phone = phone,
                otp = otp
            )
        ) } catch (e: HttpException) { clearCsrfToken(); throw e }
    }

    /**
     * First step of adding an email; like addPhoneNumberGetOtp it sends only the caller's token.
     */
    suspend fun addEmailGetOtp(
        email: String,
        token: String
    ): AddEmailGetOtpResponse {
        return api.addEmailGetOtp(
            contentType = CONTENT_TYPE_JSON,
            token = token,
            request = AddEmailGetOtpRequest(
                email = email
            )
        )
    }

    suspend fun addEmailVerifyOtp(
        email: String,
        otp: String,
        password: String,
        token: String
    ): AddEmailVerifyOtpResponse {
        // Same raw-value check as addPhoneNumberVerifyOtp.
        if (CsrfTokenOnly == "") {
            getToken()
        }
        // Sends the password with the email and OTP, using the same headers and HttpException
        // handling as the phone verify call.
        return try { api.addEmailVerifyOtp(
            xAppId = X_APP_ID,
            contentType = CONTENT_TYPE_JSON,
            csrf = CsrfTokenOnly,
            token = token,
            appIdQuery = APP_ID,
            body = AddEmailVerifyOtpRequest(
                email = email,
                otp = otp,
                password = password
            )
        ) } catch (e: HttpException) { clearCsrfToken(); throw e }
    }

    /**
     * Fetches a new token set straight from the API and returns it without storing it; the cached
     * fields keep their old values.
     */
    suspend fun csrfToken(): CsrfTokenResponse {
        return api.getToken()
    }

    /**
     * Returns the cached set, fetching one first only when both cached values are empty.
     */
    suspend fun checkCsrfToken(): CsrfTokenResponse {
        if (xCsrfToken == "" && csrfToken == "") {
            getToken()
        }
        // The _csrf field gets the cookie form, not the raw value: if the API sent "abc", the
        // caller gets "_csrf=abc" here together with the header token.
        return CsrfTokenResponse(_csrf = csrfToken, x_csrf_token = xCsrfToken)
    }
}
