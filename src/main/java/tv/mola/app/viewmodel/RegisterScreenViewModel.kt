/*
 * Backs the registration screen: it checks whether an email is available, signs up by email after
 * fetching a CSRF token, and handles Facebook and Google login. Results go out through event
 * streams that callers read only through the getter methods. Network calls run on the IO
 * dispatcher and post their results. The two social logins move the screen state from LOADING to
 * READY or ERROR. The screen sets the per-field validity flags, and checkAllInputValid then
 * combines them into isValid.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.mola.app.core.model.ErrorLoginModel
import tv.mola.app.core.model.FacebookName
import tv.mola.app.core.model.FacebookUser
import tv.mola.app.core.model.OtpVerifyErrorModel
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.response.CheckEmailResponse
import tv.mola.app.core.retrofit.response.SignupNewResponse
import tv.mola.app.core.retrofit.response.TokenResponse
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.AccountUtils
import tv.mola.app.core.utils.SingleLiveEvent
import tv.mola.app.model.BodyRegisterModel
import tv.mola.app.model.ScreenState

class RegisterScreenViewModel(
    private val repository: AccountRepository,
    internal val homeRepository: HomeRepository,
    private val sharedPrefService: SharedPrefService
) : ViewModel() {

    private val TAG = "[RegisterScreenVM]"

    /**
     * Cookie value from the latest CSRF token fetch, or empty when the token has no _csrf; each
     * signupEmail call overwrites it and xCsrfToken.
     */
    private var csrfToken : String = ""
    private var xCsrfToken : String = ""

    private val _screenState = SingleLiveEvent<ScreenState>()
    private val _tokenResponse = SingleLiveEvent<TokenResponse?>()
    private val _checkEmailResponse = SingleLiveEvent<CheckEmailResponse?>()
    private val _signupNewResponse = SingleLiveEvent<SignupNewResponse?>()

    /**
     * Shared error stream written by checkEmail, signupEmail and the failed-response paths of both
     * social logins; internal, so code elsewhere in the module can also post to it.
     */
    internal val _errorRegisterModel = SingleLiveEvent<ErrorLoginModel>()

    private val _otpErrorModel = SingleLiveEvent<OtpVerifyErrorModel>()

    /**
     * The screen sets these flags as each field is validated; they affect isValid only when
     * checkAllInputValid is called afterwards.
     */
    var isEmailValid = false
    var isPasswordValid = false
    var isConfirmPasswordValid = false
    var isDOBValid = false
    var body = BodyRegisterModel()

    fun checkEmail(email: String) {
        viewModelScope.launch(context = Dispatchers.IO) {
            try {
                // On failure a null response and an error are both posted, so observers of either
                // stream can react.
                _checkEmailResponse.postValue(repository.checkEmail(email = email))
            } catch (e: Exception) {
                _checkEmailResponse.postValue(null)
                _errorRegisterModel.postValue(ErrorLoginModel(errorDescription = e.message.orEmpty()))
            }
        }
    }

    fun signupEmail(email: String, password: String) {
        viewModelScope.launch(context = Dispatchers.IO) {
            try {
                // The token is fetched first because the signup request sends its x_csrf_token as
                // a header value and its _csrf as the cookie.
                val token = repository.checkCsrfToken()
                csrfToken = token._csrf ?: ""
                xCsrfToken = token.x_csrf_token

                // A failure here or in the token fetch is posted as an ErrorLoginModel; the screen
                // state is left unchanged.
                try {
                    val response = homeRepository.signupEmail(email = email, password = password, xCsrfToken = xCsrfToken, cookie = csrfToken)
                    if (response.isSuccessful) {
                        _signupNewResponse.postValue(response.body())
                    } else {
                        // A non-successful response is parsed into an OtpVerifyErrorModel rather
                        // than an ErrorLoginModel, so only observers of getOtpErrorModel see it.
                        val error = AccountUtils.getOtpVerifyError(response.errorBody())
                        _otpErrorModel.postValue(error)
                    }
                }catch (e: Exception) {
                    _errorRegisterModel.postValue(ErrorLoginModel(errorDescription = e.message.orEmpty()))
                }
            } catch (e: Exception) {
                _errorRegisterModel.postValue(ErrorLoginModel(errorDescription = e.message.orEmpty()))
            }
        }
    }

    fun getTokenResponse(): LiveData<TokenResponse?> {
        return _tokenResponse
    }

    fun getCheckEmailResponse(): LiveData<CheckEmailResponse?> {
        return _checkEmailResponse
    }

    fun getScreenStatus(): LiveData<ScreenState> {
        return _screenState
    }

    fun getSignupNewResponse(): LiveData<SignupNewResponse?> {
        return _signupNewResponse
    }

    fun getErrorRegisterModel(): LiveData<ErrorLoginModel> {
        return _errorRegisterModel
    }

    fun getOtpErrorModel() : LiveData<OtpVerifyErrorModel> {
        return _otpErrorModel
    }

    //email, password, confirm
    fun checkAllInputValid() {
        // Country id "id" needs no date of birth. For example, valid email, password and
        // confirmation with an invalid DOB give true for "id" and false for any other country.
        // Because value is set directly, this must run on the main thread.
        if (sharedPrefService.getCountryId() == "id") {
            isValid.value =
                isEmailValid && isPasswordValid && isConfirmPasswordValid
        } else {
            isValid.value =
                isEmailValid && isPasswordValid && isConfirmPasswordValid && isDOBValid
        }
    }

    fun facebookCallback(accessToken: String, firstName: String, lastName: String, email: String) {
        // This is set synchronously, so the method must be called on the main thread; later states
        // are posted from the IO coroutine.
        _screenState.value = ScreenState.LOADING

        viewModelScope.launch(Dispatchers.IO) {
            val name = FacebookName(
                firstName = firstName,
                lastName = lastName
            )
            val facebookUser = FacebookUser(name= name, email = email)

            try {
                val response = homeRepository.facebookCallback(accessToken = accessToken, userData = facebookUser)
                if (response.isSuccessful) {
                    _tokenResponse.postValue(response.body())
                    // READY is posted 500 ms after the token, so the token is published before the
                    // screen leaves LOADING.
                    delay(500)
                    _screenState.postValue(ScreenState.READY)
                } else {
                    val error = AccountUtils.getLoginError(response.errorBody())
                    _errorRegisterModel.postValue(error)
                    _screenState.postValue(ScreenState.ERROR("Login failed...\nPlease try again.."))
                }
            } catch (e: Exception) {
                // An exception posts only ERROR and no error model, unlike the non-successful
                // response path above.
                _screenState.postValue(ScreenState.ERROR("Login failed...\nPlease try again.."))
            }
        }
    }

    fun googleLogin(code: String) {
        // Same flow as facebookCallback, except that only the Google code is sent instead of an
        // access token plus profile data.
        _screenState.value = ScreenState.LOADING

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.googleLogin(code = code)
                if (response.isSuccessful) {
                    _tokenResponse.postValue(response.body())
                    delay(500)
                    _screenState.postValue(ScreenState.READY)
                } else {
                    val error = AccountUtils.getLoginError(response.errorBody())
                    _errorRegisterModel.postValue(error)
                    _screenState.postValue(ScreenState.ERROR("Login failed...\nPlease try again.."))
                }
            } catch (e: Exception) {
                _screenState.postValue(ScreenState.ERROR("Login failed...\nPlease try again.."))
            }
        }
    }

    /**
     * Combined validity that checkAllInputValid writes; it is declared last but initialized during
     * construction, before any method can use it.
     */
    val isValid = MutableLiveData<Boolean>()
}
