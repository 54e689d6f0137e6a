/*
 * Runs three parental-control PIN flows: checking a PIN, checking the account password to get an
 * OTP, and setting a new PIN with that OTP. Each flow calls the repository in a coroutine on
 * Dispatchers.IO inside viewModelScope. Each outcome goes to a SingleLiveEvent that the UI reads
 * through its matching getter. Errors and exceptions are posted as the negative outcome rather
 * than thrown.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.request.CheckPinRequest
import tv.mola.app.core.retrofit.request.ForgotPinRequest
import tv.mola.app.core.retrofit.request.ResetPinRequest
import tv.mola.app.core.utils.SingleLiveEvent

class ParentalControlSettingsViewModel(
    private val repository: HomeRepository
) : ViewModel() {

    /**
     * Holds whether the password was accepted, paired with the returned OTP, or an empty string
     * when the response had none.
     */
    private val _isPasswordValid = SingleLiveEvent<Pair<Boolean, String>>()
    /**
     * Inverted flag: true means the PIN was rejected, false means it matched.
     */
    private val _isPinNotMatched = SingleLiveEvent<Boolean>()
    private val _isResetPinSuccess = SingleLiveEvent<Boolean>()

    fun checkPIN(auth: String, pin: String){
        // postValue is used throughout because these coroutines run on the IO dispatcher, off the
        // main thread where setValue would be required.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If the call throws, it is reported as a wrong PIN.
                val response = repository.checkPin(
                    auth,
                    CheckPinRequest(pin)
                )
                if (response.isSuccessful) {
                    // A successful response without a body leaves the state untouched
                    if (response.body() == null) return@launch
                    // Only the exact text "PIN matched" counts as a match; any other text,
                    // including a null data field, posts true.
                    when (response.body()?.data){
                        "PIN matched" -> {
                            _isPinNotMatched.postValue(false)
                        }else -> {
                            _isPinNotMatched.postValue(true)
                        }
                    }
                }else {
                    _isPinNotMatched.postValue(true)
                }
            }catch (e: Exception){
                _isPinNotMatched.postValue(true)
            }
        }
    }

    fun forgotPIN(auth: String, password: String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.forgotPin(
                    auth,
                    ForgotPinRequest(password)
                )
                // A null otp becomes an empty string, so observers should check the Boolean rather
                // than the string.
                _isPasswordValid.postValue(
                    Pair(response.data.attributes.valid,response.data.attributes.otp ?: "")
                )
            } catch (exception: Exception) {
                // Any exception posts (false, ""), the same pair as a rejected password with no
                // OTP.
                _isPasswordValid.postValue(Pair(false, ""))
            }
        }
    }

    fun isPasswordValid(): LiveData<Pair<Boolean,String>>{
        return _isPasswordValid
    }

    fun isPinNotMatched(): LiveData<Boolean>{
        return _isPinNotMatched
    }

    fun isResetPinSuccess(): LiveData<Boolean>{
        return _isResetPinSuccess
    }

    fun resetPIN(auth: String, otp: String, newPin: String){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.resetPin(
                    auth,
                    ResetPinRequest(otp, newPin)
                )
                // Success depends only on the HTTP status; the response body is never read.
                if (response.isSuccessful){
                    _isResetPinSuccess.postValue(true)
                }else{
                    _isResetPinSuccess.postValue(false)
                }
            } catch (exception: Exception) {
                _isResetPinSuccess.postValue(false)
            }
        }
    }

}
