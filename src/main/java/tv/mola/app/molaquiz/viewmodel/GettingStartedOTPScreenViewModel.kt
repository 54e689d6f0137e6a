/*
 * Verifies an OTP code or requests a new one, each on the IO dispatcher. Both calls post LOADING,
 * pass the response's data to otpVerifyData or sendOtpData, then post READY, or ERROR if the call
 * throws. They share one screenStatus stream, so a READY cannot be tied to a particular call.
 */
package tv.mola.app.molaquiz.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.molaquiz.model.OtpVerifyModel
import tv.mola.app.molaquiz.model.ScreenState
import tv.mola.app.molaquiz.model.SendOtpModel

class GettingStartedOTPScreenViewModel(private val repository: AccountRepository) : ViewModel() {
    private val TAG = "[GettingStartedOTPVM]"

    private val _screenStatus = MutableLiveData<ScreenState>()
    val screenStatus: LiveData<ScreenState>
        get() = _screenStatus

    var otpVerifyData = OtpVerifyModel()
        private set

    var sendOtpData = SendOtpModel()
        private set

    fun otpVerify(token: String, otpNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _screenStatus.postValue(ScreenState.LOADING)
            try {
                val response = repository.otpVerify(token, otpNumber)
                // Only response.data is kept, and it is stored before READY so observers see it
                // when notified.
                otpVerifyData.getData(response.data)
                _screenStatus.postValue(ScreenState.READY)
            } catch (e: Exception) {

                // A null exception message makes let return null, so null rather than an ERROR is
                // posted.
                _screenStatus.postValue(e.message?.let { ScreenState.ERROR(it) })
            }
        }
    }

    fun resendOtp(token: String, phone: String, method: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _screenStatus.postValue(ScreenState.LOADING)
            try {
                val response = repository.sendOtp(token, phone, method)
                sendOtpData.getData(response.data)
                _screenStatus.postValue(ScreenState.READY)
            } catch (e: Exception) {
                _screenStatus.postValue(e.message?.let { ScreenState.ERROR(it) })

            }
        }
    }
}
