/*
 * Runs account requests for adding an email or phone number and publishes the results to
 * observers. Each public action launches a coroutine on the IO dispatcher in viewModelScope, calls
 * the AccountRepository and posts the result into a private MutableLiveData. The UI reads each
 * result through a matching getter that returns it as read-only LiveData. Failures are signalled
 * by posting null, except in sendOtpEmailForSetPassword, where an unsuccessful HTTP response is
 * parsed into an error model on a separate stream. Calls are independent, and a later call's
 * result replaces an earlier one's on the same stream.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tv.mola.app.core.model.OtpVerifyErrorModel
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.retrofit.response.AddEmailGetOtpResponse
import tv.mola.app.core.retrofit.response.AddPhoneNumberGetOtpResponse
import tv.mola.app.core.retrofit.response.ChangePasswordResponse
import tv.mola.app.core.retrofit.response.CheckEmailResponse
import tv.mola.app.core.retrofit.response.CheckPhoneNumberResponse
import tv.mola.app.core.utils.AccountUtils

class AddEmailOrPhoneScreenViewModel(private val repository: AccountRepository) : ViewModel() {
    /*
        -------------------------------------------------------------------------------------------------
        Initialisation ViewModel variable:
         */
    private val TAG = "[AddEmailSVM]"
    val isValid = MutableLiveData<Boolean>()

    /**
     * Backing streams, one per request; only this class writes to them, and observers see only the
     * latest value, so a quick second call can overwrite a result that was never read.
     */
    private val _addPhoneNumberGetOtpResponse = MutableLiveData<AddPhoneNumberGetOtpResponse>()
    private val _addEmailGetOtpResponse = MutableLiveData<AddEmailGetOtpResponse>()
    private val _checkEmailResponse = MutableLiveData<CheckEmailResponse>()
    private val _checkPhoneNumberResponse = MutableLiveData<CheckPhoneNumberResponse>()
    private val _sendOtpResponse = MutableLiveData<ChangePasswordResponse>()
    /**
     * Filled only when the set-password OTP request returns an unsuccessful HTTP response;
     * exceptions go to _sendOtpResponse instead.
     */
    private val _sendOtpErrorModel = MutableLiveData<OtpVerifyErrorModel>()

    /*
    ----------------------------------------------------------------------------------------
    Event handling from data binding and other UI actions
     */
    fun addEmailGetOtp(email: String, token: String) {

        // The work runs off the main thread, so results are published with postValue, which may be
        // called from any thread, rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.addEmailGetOtp(email, token)
                try {
                    _addEmailGetOtpResponse.postValue(response)
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
                // If the repository call throws, null is posted, so observers of this stream must
                // treat null as a failed request.
                _addEmailGetOtpResponse.postValue(null)
            }
        }
    }
    fun addPhoneNumberGetOtp(phone: String, token: String) {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.addPhoneNumberGetOtp(phone, token)
                try {
                    _addPhoneNumberGetOtpResponse.postValue(response)
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
                _addPhoneNumberGetOtpResponse.postValue(null)
            }
        }
    }

    fun checkEmail(email: String) {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.checkEmail(email)
                try {
                    _checkEmailResponse.postValue(response)
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
                _checkEmailResponse.postValue(null)
            }
        }
    }
    fun checkPhoneNumber(phoneNumber: String) {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.checkPhoneNumber(phoneNumber)
                try {
                    _checkPhoneNumberResponse.postValue(response)
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
                _checkPhoneNumberResponse.postValue(null)
            }
        }
    }


    /**
     * Each getter upcasts its mutable stream so the UI can observe it but not write to it.
     */
    fun getAddEmailGetOtpResponse(): LiveData<AddEmailGetOtpResponse> {
        return _addEmailGetOtpResponse
    }
    fun getAddPhoneNumberGetOtpResponse(): LiveData<AddPhoneNumberGetOtpResponse> {
        return _addPhoneNumberGetOtpResponse
    }
    fun getCheckEmailResponse(): LiveData<CheckEmailResponse> {
        return _checkEmailResponse
    }
    fun getCheckPhoneNumberResponse(): LiveData<CheckPhoneNumberResponse> {
        return _checkPhoneNumberResponse
    }

    fun getSendOtpErrorModel(): LiveData<OtpVerifyErrorModel> {
        return _sendOtpErrorModel
    }

    fun getSendOtpResponse(): LiveData<ChangePasswordResponse> {
        return _sendOtpResponse
    }

    fun sendOtpEmailForSetPassword(email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.sendOTPEmail(email)
                try {
                    // isSuccessful covers 2xx codes and body() is posted as it is; for any other
                    // code, errorBody() is read into an OtpVerifyErrorModel.
                    if(response.isSuccessful)
                    {
                        _sendOtpResponse.postValue(response.body())
                    } else {
                        val errorModel = AccountUtils.getOtpVerifyError(response.errorBody())
                        _sendOtpErrorModel.postValue(errorModel)
                    }
                } catch (e: Exception) {
                    // If reading the body or parsing the error body throws, the response stream
                    // gets null and no error model is posted.
                    _sendOtpResponse.postValue(null)
                }
            } catch (e: Exception) {
                _sendOtpResponse.postValue(null)
            }
        }
    }


}
