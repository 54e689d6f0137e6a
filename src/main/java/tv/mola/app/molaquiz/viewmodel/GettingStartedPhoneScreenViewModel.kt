/*
 * Drives a phone-number onboarding screen by running three account calls (profile fetch, OTP send
 * and phone update) on the IO dispatcher inside viewModelScope. All three report through the
 * single screenStatus LiveData. Each call posts LOADING, then READY or an ERROR built from the
 * failure. Profile and OTP results are handed to the long-lived profileData and sendOtpData
 * objects rather than replacing them. Calls are launched independently, so overlapping calls
 * interleave their states on the same LiveData.
 */
package tv.mola.app.molaquiz.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.retrofit.request.UpdateProfileRequestWithPhone
import tv.mola.app.molaquiz.model.ProfileModel
import tv.mola.app.molaquiz.model.ScreenState
import tv.mola.app.molaquiz.model.SendOtpModel

class GettingStartedPhoneScreenViewModel(private val repository: AccountRepository) : ViewModel(){

    private val TAG = "[GettingStartedPhoneVM]"
    /**
     * Nullable because the catch blocks can post null. postValue is used because updates come from
     * IO threads, and quick successive posts may coalesce, so an observer can miss LOADING
     * entirely.
     */
    private val _screenStatus = MutableLiveData<ScreenState?>()
    val screenStatus: LiveData<ScreenState?> get() = _screenStatus

    /**
     * The reference stays the same for the ViewModel's lifetime; only getProfile feeds data into
     * it, from a background thread, before posting READY.
     */
    var profileData : ProfileModel = ProfileModel()
        private set
    var sendOtpData: SendOtpModel = SendOtpModel()
        private set

    fun getProfile(token: String){
        viewModelScope.launch(Dispatchers.IO) {
            _screenStatus.postValue(ScreenState.LOADING)
            try {
                val response = repository.getProfile(token!!)
                profileData.getData((response).data)
                _screenStatus.postValue(ScreenState.READY)
            } catch (e: Exception) {

                // An exception without a message posts a null state
                _screenStatus.postValue(e.message?.let { ScreenState.ERROR(it) })

            }
        }
    }

    fun sendOtp(token: String, phone: String, method: String){
        viewModelScope.launch(Dispatchers.IO) {
            _screenStatus.postValue(ScreenState.LOADING)
            try {
                val response = repository.sendOtp(token!!, phone, method)
                sendOtpData.getData((response).data)
                _screenStatus.postValue(ScreenState.READY)
            } catch (e: Exception) {

                _screenStatus.postValue(e.message?.let { ScreenState.ERROR(it) })
            }
        }
    }
    fun updateProfileWithPhone(fullAccessToken: String, phone: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _screenStatus.postValue(ScreenState.LOADING)
            try {
                val response = repository.updateProfileWithPhone(fullAccessToken, UpdateProfileRequestWithPhone(phone))
                // A non-2xx HTTP result arrives as a Response rather than an exception, so it is
                // turned into ERROR here. The error body text is preferred, with the status
                // message as the fallback when there is no body.
                if (response.isSuccessful) {
                    _screenStatus.postValue(ScreenState.READY)
                } else {
                    _screenStatus.postValue(ScreenState.ERROR(response.errorBody()?.string() ?: response.message()))
                }

            } catch (e: Exception) {

                // Network or conversion failures thrown by the call end up here, unlike the
                // unsuccessful-response path above.
                _screenStatus.postValue(e.message?.let { ScreenState.ERROR(it) })

            }


        }
    }

}
