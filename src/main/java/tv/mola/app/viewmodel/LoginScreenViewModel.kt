/*
 * Drives a login screen: each public method starts a request on the IO dispatcher inside
 * viewModelScope, so the work is cancelled when the ViewModel is cleared. Each result goes out
 * through its own event stream, which the screen observes as read-only LiveData. The Facebook and
 * Google logins share one path: set LOADING synchronously, post the token response, pause, then
 * post READY, or post an error model plus ERROR. Email login reports only through responseData and
 * errorLoginModel and never touches screen state. Phone signup first fetches CSRF tokens, keeps
 * them in fields, then sends them with the signup call.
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
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.response.CheckEmailResponse
import tv.mola.app.core.retrofit.response.CheckPhoneNumberResponse
import tv.mola.app.core.retrofit.response.LoginWithPhoneResponse
import tv.mola.app.core.retrofit.response.SignupNewResponse
import tv.mola.app.core.retrofit.response.TokenResponse
import tv.mola.app.core.utils.AccountUtils
import tv.mola.app.core.utils.SingleLiveEvent
import tv.mola.app.model.ScreenState

class LoginScreenViewModel(
    private val repository: AccountRepository,
    private val homeRepository: HomeRepository
) : ViewModel() {
    private val TAG = "[LoginScreenVM]"
    /**
     * Set by the screen as each field is validated; neither flag changes isValid until
     * checkAllInputValid is called.
     */
    var isEmailValid = false
    var isPasswordValid = false
    /**
     * Filled by signupPhoneNumber from the token response and overwritten on each call; empty
     * until then.
     */
    private var csrfToken = ""
    private var xCsrfToken = ""
    /**
     * Public and mutable, so the screen can also write to it directly.
     */
    val isValid = MutableLiveData<Boolean>()
    /**
     * Each stream below is written privately and exposed through a LiveData getter, so observers
     * cannot post values.
     */
    private val _screenState = SingleLiveEvent<ScreenState>()
    val screenStatus: LiveData<ScreenState> get() = _screenState
    private val _responseData = SingleLiveEvent<TokenResponse>()
    val responseData: LiveData<TokenResponse> get() = _responseData
    private val _tokenResponse = SingleLiveEvent<TokenResponse>()
    val tokenResponse: LiveData<TokenResponse> get() = _tokenResponse
    private val _checkPhoneNumberResponse = SingleLiveEvent<CheckPhoneNumberResponse>()
    val checkPhoneNumberResponse: LiveData<CheckPhoneNumberResponse> get() = _checkPhoneNumberResponse
    private val _checkEmailResponse = SingleLiveEvent<CheckEmailResponse>()
    val checkEmailResponse: LiveData<CheckEmailResponse> get() = _checkEmailResponse
    private val _signupNewResponse = SingleLiveEvent<SignupNewResponse>()
    val signupNewResponse: LiveData<SignupNewResponse> get() = _signupNewResponse
    private val _loginWithPhoneResponse = SingleLiveEvent<LoginWithPhoneResponse>()
    val loginWithPhoneResponse: LiveData<LoginWithPhoneResponse> get() = _loginWithPhoneResponse
    private val _errorLoginModel = SingleLiveEvent<ErrorLoginModel>()
    val errorLoginModel: LiveData<ErrorLoginModel> get() = _errorLoginModel

    fun checkAllInputValid() {
        // Uses the value setter, so it must run on the main thread; for example, a valid email
        // with an invalid password gives false.
        isValid.value = isEmailValid && isPasswordValid
    }

    fun checkEmail(email: String) {
        // Background work writes with postValue, which delivers to observers on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.checkEmail(email)
                _checkEmailResponse.postValue(response)
            } catch (e: Exception) {
                // Any thrown failure, network errors included, surfaces only as a generic ERROR
                // state; the email stream receives nothing.
                _screenState.postValue(ScreenState.ERROR("Request failed...\nPlease try again.."))
            }
        }
    }

    fun checkPhoneNumber(phoneNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.checkPhoneNumber(phoneNumber)
                _checkPhoneNumberResponse.postValue(response)
            } catch (e: Exception) {
                _screenState.postValue(ScreenState.ERROR("Request failed...\nPlease try again.."))
            }
        }
    }

    fun facebookCallback(accessToken: String, firstName: String, lastName: String, email: String) {
        // Set synchronously before the coroutine starts, so the caller must be on the main thread,
        // and observers see LOADING before any result.
        _screenState.value = ScreenState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            val name = FacebookName(firstName, lastName)
            val user = FacebookUser(name, email)
            try {
                val response = homeRepository.facebookCallback(accessToken, user)
                // A non-2xx response is parsed into an error model and posted before the ERROR
                // state; a thrown exception skips the model.
                if (response.isSuccessful) {
                    val loginResponse = response.body()
                    _tokenResponse.postValue(loginResponse)
                    // The 500 ms pause separates the token post from the READY post, so observers
                    // receive the token event before READY.
                    delay(500)
                } else {
                    val errorModel = AccountUtils.getLoginError(response.errorBody())
                    _errorLoginModel.postValue(errorModel)
                    _screenState.postValue(ScreenState.ERROR("Login failed...\nPlease try again.."))
                    return@launch
                }
            } catch (e: Exception) {
                _screenState.postValue(ScreenState.ERROR("Login failed...\nPlease try again.."))
                return@launch
            }
            try {
                _screenState.postValue(ScreenState.READY)
            } catch (e: Exception) {
                _screenState.postValue(ScreenState.ERROR("Login failed...\nPlease try again.."))
            }
        }
    }

    /**
     * Same flow as facebookCallback, with the authorization code as the only input.
     */
    fun googleLogin(code: String) {
        _screenState.value = ScreenState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.googleLogin(code)
                if (response.isSuccessful) {
                    val loginResponse = response.body()
                    _tokenResponse.postValue(loginResponse)
                    delay(500)
                } else {
                    val errorModel = AccountUtils.getLoginError(response.errorBody())
                    _errorLoginModel.postValue(errorModel)
                    _screenState.postValue(ScreenState.ERROR("Login failed...\nPlease try again.."))
                    return@launch
                }
            } catch (e: Exception) {
                _screenState.postValue(ScreenState.ERROR("Login failed...\nPlease try again.."))
                return@launch
            }
            try {
                _screenState.postValue(ScreenState.READY)
            } catch (e: Exception) {
                _screenState.postValue(ScreenState.ERROR("Login failed...\nPlease try again.."))
            }
        }
    }

    /**
     * Unlike the social logins, this never changes screen state; callers must observe responseData
     * and errorLoginModel.
     */
    fun loginWithEmail(email: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.postToken(email, password)
                if (response.isSuccessful) {
                    _responseData.postValue(response.body())
                } else {
                    val errorModel = AccountUtils.getLoginError(response.errorBody())
                    _errorLoginModel.postValue(errorModel)
                }
            } catch (e: Exception) {
                // An exception becomes an error model whose description is the exception message,
                // or empty if it has none.
                _errorLoginModel.postValue(ErrorLoginModel(errorDescription = e.message.orEmpty()))
            }
        }
    }

    /**
     * Posts the response object as returned; an exception posts an ERROR state instead.
     */
    fun loginWithPhone(phoneNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.loginWithPhone(phoneNumber)
                _loginWithPhoneResponse.postValue(response)
            } catch (e: Exception) {
                _screenState.postValue(ScreenState.ERROR("Login failed...\nPlease try again.."))
            }
        }
    }

    fun signupPhoneNumber(phoneNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The signup request needs the CSRF tokens fetched first
                val response = repository.checkCsrfToken()
                // A null _csrf becomes an empty string; x_csrf_token is used as returned.
                csrfToken = response._csrf ?: ""
                xCsrfToken = response.x_csrf_token
                // The x token is passed before the form token, and "sms" is passed as a fixed
                // argument.
                val response2 = homeRepository.signupPhoneNumber(
                    phoneNumber,
                    "sms",
                    xCsrfToken,
                    csrfToken
                )
                _signupNewResponse.postValue(response2)
            } catch (e: Exception) {
                // A failure in either request lands here, so the signup stream gets nothing and
                // the token fields keep whatever the token request set.
                _screenState.postValue(ScreenState.ERROR("Signup failed...\nPlease try again.."))
            }
        }
    }
}
