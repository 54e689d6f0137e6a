/*
 * Checks that the new and confirmed password fields are both valid, then sends the new password
 * with a cookie to the account repository. The UI sets newPasswordValid and confirmPasswordValid,
 * then calls checkIsAllValid to publish their AND through isAllInputValid, which starts as false.
 * changePassword posts LOADING, then READY, or ERROR carrying the parsed server message, or a
 * fixed retry text if the call throws.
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
import tv.mola.app.model.BodyUpdatePasswordModel
import tv.mola.app.model.ScreenState

class ChangePasswordScreenViewModel(
    private val repository: AccountRepository
) : ViewModel() {
    private val TAG = "[UpdatePassScreenVM]"
    var body = BodyUpdatePasswordModel()
    var newPasswordValid = false
    var confirmPasswordValid = false

    internal val isAllInputValid = MutableLiveData<Boolean>()
    /**
     * Returns the same mutable object, so callers can also set the value directly.
     */
    fun isAllInputValid(): MutableLiveData<Boolean> {
        return isAllInputValid
    }

    init {
        isAllInputValid.value = false
    }

    private val localScreenStatus = MutableLiveData<ScreenState>()
    val globalScreenStatus: LiveData<ScreenState> = localScreenStatus

    fun changePassword(newPassword: String, cookie: String) {
        viewModelScope.launch(Dispatchers.IO) {
            localScreenStatus.postValue(ScreenState.LOADING)
            try {
                val resp = repository.changeForgetPassword(newPassword, cookie)
                if (resp.isSuccessful) {
                    localScreenStatus.postValue(ScreenState.READY)
                } else {
                    val errLog = AccountUtils.getResetPasswordError(resp.errorBody())
                    localScreenStatus.postValue(
                        ScreenState.ERROR(errLog)
                    )
                }
            } catch (e: java.lang.Exception) {
                localScreenStatus.postValue(
                    ScreenState.ERROR("ERROR, TRY AGAIN")
                )
            }
        }
    }

    fun checkIsAllValid() {
        // True only when both flags are true; for example, a valid new password with an invalid
        // confirmation gives false.
        val hasil: Boolean = newPasswordValid == true && confirmPasswordValid

        isAllInputValid.postValue(hasil)
    }

}
