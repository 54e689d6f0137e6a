/*
 * Requests a password-reset OTP email and reports progress through globalScreenStatus. It posts
 * LOADING first, then READY on a successful response, or ERROR carrying a message that
 * AccountUtils builds from the error body.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.utils.AccountUtils
import tv.mola.app.model.ScreenState

class ResetPasswordScreenViewModel(private val repository: AccountRepository): ViewModel() {

    private val TAG = "[ResetPasswordScreenVM]"

    private val localScreenStatus = MutableLiveData<ScreenState>()
    val globalScreenStatus: LiveData<ScreenState> = localScreenStatus

    fun sendOTPEmail(email: String) {
        viewModelScope.launch  {
            localScreenStatus.postValue(ScreenState.LOADING)
            try {
                val response = repository.sendOTPEmail(email)
                if(response.isSuccessful) localScreenStatus.postValue(ScreenState.READY)
                else {
                    // A non-success HTTP response does not throw, so its error body is turned here
                    // into the message shown to the user.
                    val error = AccountUtils.getResetPasswordError(response.errorBody())
                    localScreenStatus.postValue(ScreenState.ERROR(error))
                }
            } catch (e: Exception) {
                // A failed request becomes ERROR with the default message.
                e.printStackTrace()
                localScreenStatus.postValue(ScreenState.ERROR(AccountUtils.getResetPasswordError(null)))
            }
        }
    }

}
