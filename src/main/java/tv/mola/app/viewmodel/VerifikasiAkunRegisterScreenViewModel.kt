/*
 * Backs the code-check step of sign-up: once email is set, resendOtp and verifikasiOTP each send
 * it to the repository on an IO coroutine. Each then posts a new RegisterModel to its own
 * LiveData, resendOTP or verifikasiOTP. Errors travel inside the model instead of being thrown.
 * This code only sets isReady and otpValid to false at the start, and it never writes token.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.utils.AccountUtils
import tv.mola.app.model.RegisterModel
import tv.mola.app.model.TokenModel

class VerifikasiAkunRegisterScreenViewModel(private val repository: AccountRepository): ViewModel() {
    private val TAG = "[VerifRegistScreenVM]"
    /**
     * Must be set before either call, and both send it as it is.
     */
    var email = ""
    var token = MutableLiveData<TokenModel>()
    var verifikasiOTP = MutableLiveData<RegisterModel>()
    var resendOTP = MutableLiveData<RegisterModel>()
    val isReady = MutableLiveData<Boolean>()
    val otpValid = MutableLiveData<Boolean>()

    init {
        isReady.value = false
        otpValid.value = false
    }

    fun resendOtp(){
        viewModelScope.launch(Dispatchers.IO) {
            // A fresh model for each call, so fields from an earlier result never carry over.
            val model = RegisterModel()
            try{
                val res = repository.resendOtp(email)
                // A non-2xx reply gets error=true; status is "" when the body or its
                // status is null.
                model.status = res.body()?.status?: ""
                model.isError = !res.isSuccessful
            }catch (e: Exception){
                model.status = "Error, Try Again"
                model.isError = true
            }
            resendOTP.postValue(model)
        }
    }

    fun verifikasiOTP(otp: String){
        viewModelScope.launch(Dispatchers.IO) {
            val model = RegisterModel()
            try{
                val res = repository.verifikasiOtp(email, otp)
                if(res.isSuccessful) {
                    model.status = res.body()?.status?: ""
                } else {
                    // The parsed error body goes into error, and status is left unset on this
                    // path.
                    model.error = AccountUtils.getAccountError(res.errorBody())
                }
            }catch (e: Exception){
                // on failure the model is posted marked as an error
                model.status = "Error, Try Again"
                model.isError = true
            }
            // Posted on every path. After an exception the model carries the error flag.
            verifikasiOTP.postValue(model)
        }
    }

}
