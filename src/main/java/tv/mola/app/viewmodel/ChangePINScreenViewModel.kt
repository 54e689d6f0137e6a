/*
 * Runs three PIN flows through the home repository: changing the PIN with the stored full-access
 * token, checking the account password to get an OTP, and resetting the PIN. Each request runs on
 * the IO dispatcher inside viewModelScope and publishes results with postValue, so observers
 * receive them on the main thread. changePIN reports through screenState plus the errorChangePIN
 * text. forgotPIN and resetPIN report through isPasswordValid and isResetPinSuccess. forgotPIN
 * yields an OTP string that resetPIN sends along with the new PIN. Every failure, thrown or HTTP,
 * is caught and turned into a posted result.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.request.ForgotPinRequest
import tv.mola.app.core.retrofit.request.ResetPinRequest
import tv.mola.app.core.retrofit.response.ForgotPinResponse
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.utils.AccountUtils
import tv.mola.app.core.utils.SingleLiveEvent
import tv.mola.app.model.ScreenState

class ChangePINScreenViewModel(
    private val repository: HomeRepository,
    private val accountService: AccountService
) : ViewModel() {

    private val _screenState = MutableLiveData<ScreenState>()
    val screenState: LiveData<ScreenState> = _screenState

    private val _isPasswordValid = SingleLiveEvent<Pair<Boolean, String>>()
    val isPasswordValid: LiveData<Pair<Boolean, String>> = _isPasswordValid

    private val _isResetPinSuccess = SingleLiveEvent<Boolean>()
    val isResetPinSuccess: LiveData<Boolean> = _isResetPinSuccess

    /**
     * Holds the message from the latest failed changePIN; read it when screenState becomes ERROR,
     * because that state only carries the fixed text "ERROR". It is written on the IO thread just
     * before the state is posted.
     */
    var errorChangePIN: String = ""

    fun changePIN(oldPIN: String, newPIN: String) {
        // LOADING is posted before the coroutine starts, so the screen shows progress even when
        // the request fails at once.
        _screenState.postValue(ScreenState.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = repository.changePIN(
                    accountService.fullAccessToken,
                    oldPIN,
                    newPIN
                )
                if (resp.isSuccessful) {
                    _screenState.postValue(ScreenState.READY)
                } else {
                    val errLog: String = AccountUtils.getErrorLog(resp.errorBody())
                    errorChangePIN = errLog
                    _screenState.postValue(ScreenState.ERROR("ERROR"))
                }
            } catch (e: Exception) {
                // A null exception message becomes the text "null" here, since toString is called
                // on the nullable message.
                errorChangePIN = e.message.toString()
                _screenState.postValue(ScreenState.ERROR("ERROR"))
            }
        }
    }

    fun forgotPIN(auth: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp: ForgotPinResponse = repository.forgotPin(
                    auth,
                    ForgotPinRequest(
                        password
                    )
                )
                val otp = resp.data.attributes.otp
                // Posts the pair (valid, otp), with a null OTP turned into an empty string; for
                // example, a valid password with no OTP gives (true, "").
                _isPasswordValid.postValue(resp.data.attributes.valid to (otp ?: ""))
            } catch (e: Exception) {
                // A network or parsing failure is reported the same way as a wrong password:
                // (false, "").
                _isPasswordValid.postValue(false to "")
            }
        }
    }

    fun resetPIN(auth: String, otp: String, newPin: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = repository.resetPin(
                    auth,
                    ResetPinRequest(
                        otp,
                        newPin
                    )
                )
                // Only the HTTP outcome is passed on and the body is not read, so any non-2xx
                // response posts false.
                _isResetPinSuccess.postValue(resp.isSuccessful)
            } catch (e: Exception) {
                _isResetPinSuccess.postValue(false)
            }
        }
    }
}
