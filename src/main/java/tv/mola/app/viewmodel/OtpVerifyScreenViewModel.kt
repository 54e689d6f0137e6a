/*
 * Runs the network calls behind an OTP entry screen: checking codes for email signup, phone
 * signup, phone login, adding a phone number and password reset, plus resending codes. Each public
 * method launches a coroutine on the IO dispatcher in viewModelScope and calls AccountRepository
 * or HomeRepository. It then posts either the success payload to that operation's SingleLiveEvent
 * or an error from AccountUtils.getOtpVerifyError to otpVerifyErrorModel. Signup and phone-verify
 * calls first fetch CSRF values through checkCsrfToken and pass them to the HomeRepository call.
 * Password-OTP validation and email verification also update stopCountDown, and password-OTP
 * validation captures a cookie that callers read afterwards.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.mola.app.core.model.ChangePasswordErrorModel
import tv.mola.app.core.model.OtpVerifyErrorModel
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.response.AddPhoneNumberVerifyOtpResponse
import tv.mola.app.core.retrofit.response.ChangePasswordResponse
import tv.mola.app.core.retrofit.response.SignupNewResponse
import tv.mola.app.core.retrofit.response.TokenResponse
import tv.mola.app.core.retrofit.response.ValidateOtpResponse
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.AccountUtils
import tv.mola.app.core.utils.SingleLiveEvent

class OtpVerifyScreenViewModel(
    private val repository: AccountRepository,
    private val homeRepository: HomeRepository,
    private val sharedPrefService: SharedPrefService,
) :
    ViewModel() {

    private val TAG = "[OtpVerifyScreenVM]"

    /**
     * Set to true after a successful validatePasswordOtp or verifyEmail, and to false when either
     * fails or throws. The other methods leave it as it is. It is written from the IO coroutine,
     * so it only reflects a call once that call has finished.
     */
    var stopCountDown: Boolean = false

    /**
     * Both CSRF fields are overwritten by every call that fetches them and are used straight away
     * by the request that follows. csrfToken falls back to an empty string when the server's _csrf
     * value is null.
     */
    private var csrfToken: String = ""
    private var xCsrfToken: String = ""


    /**
     * Holds the whole Set-Cookie header value, attributes included, whose text starts with "_pw"
     * from the last successful validatePasswordOtp. It keeps its previous value when no such
     * header arrives.
     */
    var cookie: String = ""

    /**
     * Shared by resendOtpForPhoneNumber and resendOtpSignUpEmail, so an observer cannot tell from
     * the value alone which resend produced it.
     */
    private val _resendOtpResponse = SingleLiveEvent<SignupNewResponse>()
    val resendOtpResponse: LiveData<SignupNewResponse>
        get() = _resendOtpResponse

    private val _verifyEmailResponse = SingleLiveEvent<TokenResponse?>()
    val verifyEmailResponse: LiveData<TokenResponse?>
        get() = _verifyEmailResponse

    /**
     * Nullable because verifyPhoneNumber posts response.body() unchanged, and that can be null on
     * a successful status.
     */
    private val _verifyPhoneNumberResponse = SingleLiveEvent<TokenResponse?>()
    val verifyPhoneNumberResponse: LiveData<TokenResponse?>
        get() = _verifyPhoneNumberResponse


    private val _resendOtpChangePasswordResponse = SingleLiveEvent<ChangePasswordResponse>()
    val resendOtpChangePasswordResponse: LiveData<ChangePasswordResponse>
        get() = _resendOtpChangePasswordResponse

    private val _addPhoneNumberVerifyOtpResponse = SingleLiveEvent<AddPhoneNumberVerifyOtpResponse>()
    val addPhoneNumberVerifyOtpResponse: LiveData<AddPhoneNumberVerifyOtpResponse>
        get() = _addPhoneNumberVerifyOtpResponse

    private val _loginWithPhoneVerifyResponse = SingleLiveEvent<TokenResponse>()
    val loginWithPhoneVerifyResponse: LiveData<TokenResponse>
        get() = _loginWithPhoneVerifyResponse

    private val _validateOtpResponse = SingleLiveEvent<ValidateOtpResponse?>()
    val validateOtpResponse: LiveData<ValidateOtpResponse?>
        get() = _validateOtpResponse

    private val _otpVerifyErrorModel = SingleLiveEvent<OtpVerifyErrorModel>()
    val otpVerifyErrorModel: LiveData<OtpVerifyErrorModel>
        get() = _otpVerifyErrorModel

    private val _changePasswordErrorModel = SingleLiveEvent<ChangePasswordErrorModel>()
    val changePasswordErrorModel: LiveData<ChangePasswordErrorModel>
        get() = _changePasswordErrorModel

    /**
     * The repository returns the payload directly rather than an HTTP response, so every returned
     * value is posted as success. Only a thrown exception turns into an error.
     */
    fun addPhoneNumberVerifyOtp(phone: String, otp: String, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.addPhoneNumberVerifyOtp(
                    phone,
                    otp,
                    token
                )
                _addPhoneNumberVerifyOtpResponse.postValue(response)
            } catch (_: Exception) {
                // Passes null because an exception leaves no error body to parse.
                _otpVerifyErrorModel.postValue(AccountUtils.getOtpVerifyError(null))
            }
        }
    }

    fun loginWithPhoneVerify(phone: String, otp: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.loginWithPhoneVerify(phone, otp)
                if (response.isSuccessful) {
                    _loginWithPhoneVerifyResponse.postValue(response.body())
                } else {
                    val error = AccountUtils.getOtpVerifyError(response.errorBody())
                    _otpVerifyErrorModel.postValue(error)
                }
            } catch (_: Exception) {
                _otpVerifyErrorModel.postValue(AccountUtils.getOtpVerifyError(null))
            }
        }
    }

    /**
     * Asks for a fresh OTP email for the password-change flow. A non-success status is parsed from
     * its error body into the shared OTP error stream, not into changePasswordErrorModel.
     */
    fun resendOtpChangePassword(email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.sendOTPEmail(email)
                if (response.isSuccessful) {
                    _resendOtpChangePasswordResponse.postValue(response.body())
                } else {
                    val error = AccountUtils.getOtpVerifyError(response.errorBody())
                    _otpVerifyErrorModel.postValue(error)
                }
            } catch (_: Exception) {
                _otpVerifyErrorModel.postValue(AccountUtils.getOtpVerifyError(null))
            }
        }
    }

    /**
     * signupPhoneNumber returns the payload itself, so there is no status check. Any exception,
     * including one from the CSRF fetch, posts the generic error.
     */
    fun resendOtpForPhoneNumber(phoneNumber: String, method: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The CSRF fetch must come first because the signup request needs both values. If
                // it throws, the signup request is never sent.
                val secretKey = repository.checkCsrfToken()
                csrfToken = secretKey._csrf ?: ""
                xCsrfToken = secretKey.x_csrf_token
                val response = homeRepository.signupPhoneNumber(phoneNumber, method, xCsrfToken, csrfToken)
                _resendOtpResponse.postValue(response)
            } catch (e: Exception) {
                _otpVerifyErrorModel.postValue(AccountUtils.getOtpVerifyError(null))
            }
        }
    }

    /**
     * Resends the signup code by repeating the email signup request with the same password and
     * fresh CSRF values.
     */
    fun resendOtpSignUpEmail(email: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val secretKey = repository.checkCsrfToken()
                csrfToken = secretKey._csrf ?: ""
                xCsrfToken = secretKey.x_csrf_token
                val response = homeRepository.signupEmail(email, password, xCsrfToken, csrfToken)
                if (response.isSuccessful) {
                    _resendOtpResponse.postValue(response.body())
                } else {
                    val error = AccountUtils.getOtpVerifyError(response.errorBody())
                    _otpVerifyErrorModel.postValue(error)
                }
            } catch (_: Exception) {
                _otpVerifyErrorModel.postValue(AccountUtils.getOtpVerifyError(null))
            }
        }
    }

    fun validatePasswordOtp(email: String, otp: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.validatePasswordOTP(email, otp)
                if (response.isSuccessful) {
                    // Every Set-Cookie value is checked, so the last one starting with "_pw" wins.
                    // For example, with headers "a=1" and "_pw=xyz; Path=/", cookie becomes
                    // "_pw=xyz; Path=/".
                    response.headers().values("Set-Cookie").forEach { value ->
                        if (value.startsWith("_pw")) {
                            cookie = value
                        }
                    }
                    // The flag is set before the event is posted, so an observer reacting to the
                    // result already sees it as true.
                    stopCountDown = true
                    _validateOtpResponse.postValue(response.body())
                } else {
                    stopCountDown = false
                    val error = AccountUtils.getOtpVerifyError(response.errorBody())
                    _otpVerifyErrorModel.postValue(error)
                }
            } catch (_: Exception) {
                stopCountDown = false
                _otpVerifyErrorModel.postValue(AccountUtils.getOtpVerifyError(null))
            }
        }
    }

    fun verifyEmail(email: String, password: String, otp: String, birthdate: String = "") {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val secretKey = repository.checkCsrfToken()
                csrfToken = secretKey._csrf ?: ""
                xCsrfToken = secretKey.x_csrf_token
                // When the stored country id is "id", the endpoint without a birthdate is used and
                // the birthdate argument is ignored. Otherwise birthdate is sent as given, which
                // is an empty string by default.
                val response = if(sharedPrefService.getCountryId() == "id"){
                    homeRepository.verifyEmailWithoutBirthdate(email, password, otp, xCsrfToken, csrfToken)
                }else{
                    homeRepository.verifyEmail(email, password, otp, xCsrfToken, csrfToken, birthdate)
                }
                if (response.isSuccessful) {
                    // The token is rebuilt from body.data with defaults for missing fields. A
                    // successful reply with no data therefore posts TokenResponse("", "", 0, "")
                    // rather than null.
                    val tokenType = response.body()?.data?.tokenType ?: ""
                    val accessToken = response.body()?.data?.accessToken ?: ""
                    val expiresIn = response.body()?.data?.expiresIn ?: 0
                    val refreshToken = response.body()?.data?.refreshToken ?: ""
                    val data = TokenResponse(tokenType, accessToken, expiresIn, refreshToken)

                    stopCountDown = true
                    _verifyEmailResponse.postValue(data)
                } else {
                    stopCountDown = false
                    // This local name shadows the HTTP response and holds the parsed error model.
                    val response = AccountUtils.getOtpVerifyError(response.errorBody())
                    _otpVerifyErrorModel.postValue(response)
                }
            } catch (_: Exception) {
                stopCountDown = false
                _otpVerifyErrorModel.postValue(AccountUtils.getOtpVerifyError(null))
            }
        }
    }

    /**
     * Unlike verifyEmail, this does not touch stopCountDown. It posts the raw body on success, and
     * a non-success status is parsed from the error body.
     */
    fun verifyPhoneNumber(phoneNumber: String, method: String, otp: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val secretKey = repository.checkCsrfToken()
                csrfToken = secretKey._csrf ?: ""
                xCsrfToken = secretKey.x_csrf_token
                val response = homeRepository.verifyPhoneNumber(phoneNumber, method, otp, xCsrfToken, csrfToken)
                if (response.isSuccessful) {
                    _verifyPhoneNumberResponse.postValue(response.body())
                } else {
                    val error = AccountUtils.getOtpVerifyError(response.errorBody())
                    _otpVerifyErrorModel.postValue(error)
                }
            } catch (_: Exception) {
                _otpVerifyErrorModel.postValue(AccountUtils.getOtpVerifyError(null))
            }
        }
    }

}
