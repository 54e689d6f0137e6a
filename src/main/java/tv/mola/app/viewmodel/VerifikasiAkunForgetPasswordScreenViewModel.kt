/*
 * Drives the code-check step of a password reset: resendOTP asks the repository to email a new
 * code, and verifyOTP checks a typed code, each on an IO coroutine. Both report through the shared
 * screenStatus, first LOADING and then EMPTY, READY or ERROR, so one observer can follow both
 * calls. A successful verifyOTP also stores the "_pw" cookie in cookie for later steps. The
 * methods here do not change body or otpValid, which are held for the screen.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.utils.AccountUtils
import tv.mola.app.model.BodyRegisterModel
import tv.mola.app.model.ScreenState

class VerifikasiAkunForgetPasswordScreenViewModel(private val repository: AccountRepository): ViewModel() {
    private val TAG = "[VerifAknForgetPassSVM]"
    var body = BodyRegisterModel()

    private val _screenStatus = MutableLiveData<ScreenState>()
    val screenStatus: LiveData<ScreenState> get() = _screenStatus
    val otpValid = MutableLiveData<Boolean>()
    /**
     * Empty until verifyOTP succeeds with a matching header, and it keeps its earlier value when
     * no header starts with "_pw".
     */
    var cookie: String = ""

    init {
        otpValid.value = false
    }

    fun resendOTP(email: String){
        // LOADING is posted from inside the IO coroutine. An exception is reported as an
        // error state.
        viewModelScope.launch(Dispatchers.IO) {
            _screenStatus.postValue(ScreenState.LOADING)
            try{
                val res = repository.sendOTPEmail(email)

                if(res.isSuccessful) {
                    // EMPTY rather than READY, so an observer of the shared state can tell a
                    // resent code from a verified one.
                    _screenStatus.postValue(ScreenState.EMPTY)
                }else{
                    _screenStatus.postValue(ScreenState.ERROR(AccountUtils.getResetPasswordError(res.errorBody())))
                }

            }catch (e: Exception){
                // failures are reported as an error state
                _screenStatus.postValue(ScreenState.ERROR(e.message.toString()))
            }
        }
    }

    fun verifyOTP(email: String, otp: String){
        // Posted before the coroutine starts, unlike in resendOTP.
        _screenStatus.postValue(ScreenState.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            try{
                val res = repository.validatePasswordOTP(email = email, otp = otp)

                if(res.isSuccessful){
                    // keep the "_pw" session cookie for the password reset step
                    res.headers().values("Set-Cookie").forEach { s ->
                        if(s.startsWith("_pw")){
                            // If several headers match, the last one wins.
                            cookie = s
                        }
                    }
                    _screenStatus.postValue(ScreenState.READY)
                } else {
                    _screenStatus.postValue(ScreenState.ERROR("INVALID OTP"))
                }

            }catch (e: Exception){
                // A null message becomes the text "null".
                _screenStatus.postValue(ScreenState.ERROR(e.message.toString()))
            }
        }
    }
}
