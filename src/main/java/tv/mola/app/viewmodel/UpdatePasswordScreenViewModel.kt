/*
 * Runs password changes for a screen and reports each outcome as a one-shot event, either a
 * success response or an error model. updatePassword makes two requests in order: it checks the
 * old password, then sends the new one with a value taken from the first response. changePassword
 * sends the new password in a single request, using the cookie the caller gives. Both run on the
 * IO dispatcher, and a thrown exception becomes an error model built from a null body.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.mola.app.core.model.ChangePasswordErrorModel
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.retrofit.response.ChangePasswordResponse
import tv.mola.app.core.utils.AccountUtils
import tv.mola.app.core.utils.SingleLiveEvent
import tv.mola.app.model.ScreenState

class UpdatePasswordScreenViewModel (private val repository: AccountRepository) :
    ViewModel() {

    private val TAG = "[UpdatePassScreenVM]"

    private val localScreenStatus = MutableLiveData<ScreenState>()
    val globalScreenStatus: LiveData<ScreenState>
        get() = localScreenStatus

    /**
     * Both updatePassword and changePassword post to this single-shot success event.
     */
    private val _changePasswordResponse = SingleLiveEvent<ChangePasswordResponse>()
    val changePasswordResponse: LiveData<ChangePasswordResponse>
        get() = _changePasswordResponse

    /**
     * Single-shot failure event that receives both HTTP error bodies and thrown exceptions, so
     * observers handle every failure in one place.
     */
    private val _changePasswordErrorModel = SingleLiveEvent<ChangePasswordErrorModel>()
    val changePasswordErrorModel: LiveData<ChangePasswordErrorModel>
        get() = _changePasswordErrorModel

    val isValid = MutableLiveData<Boolean>()

    fun updatePassword(oldPassword: String, newPassword: String, fullAccessToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // This is step one of two: the old password is checked before any update, and the
                // second request depends on this response's body.
                val response = repository.checkOldPassword(
                    oldPassword,
                    fullAccessToken
                )
                if (response.isSuccessful) {
                    // A missing body leaves get_pw empty, and the update is still attempted.
                    val get_pw = response.body()?.data?._pw ?: ""
                    // The extracted value is written as a name-value pair and passed as the update
                    // call's token; for example, a value of abc gives "_pw=abc".
                    val pwToken = "_pw=$get_pw"
                    val changePasswordResponse =
                        repository.updateNewPassword(newPassword, pwToken)
                    if (changePasswordResponse.isSuccessful) {
                        // body() is null when there is no body, so observers may receive null here.
                        _changePasswordResponse.postValue(changePasswordResponse.body())
                    } else {
                        val changePasswordErrorModel = AccountUtils.getChangePasswordError(
                            changePasswordResponse.errorBody()
                        )
                        _changePasswordErrorModel.postValue(changePasswordErrorModel)
                    }
                } else {
                    val changePasswordErrorModel = AccountUtils.getChangePasswordError(
                        response.errorBody()
                    )
                    _changePasswordErrorModel.postValue(changePasswordErrorModel)
                }
            } catch (e: Exception) {
                // Any exception, such as a network failure in either request, is reported with a
                // null error body so that observers still receive an error model.
                _changePasswordErrorModel.postValue(AccountUtils.getChangePasswordError(null))
            }
        }
    }

    fun changePassword(newPassword: String, cookie: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Unlike updatePassword, this skips the old-password check and relies only on the
                // cookie the caller supplies.
                val response = repository.changeForgetPassword(newPassword, cookie)
                if (response.isSuccessful) {
                    _changePasswordResponse.postValue(response.body())
                } else {
                    val changePasswordErrorModel = AccountUtils.getChangePasswordError(
                        response.errorBody()
                    )
                    _changePasswordErrorModel.postValue(changePasswordErrorModel)
                }
            } catch (e: Exception) {
                // This uses the same fallback as updatePassword: a thrown error becomes an error
                // model built from null.
                _changePasswordErrorModel.postValue(AccountUtils.getChangePasswordError(null))
            }
        }
    }

}
