/*
 * Saves the user's birthdate: updateProfile posts LOADING and sends the token and date to the
 * repository on an IO coroutine. It then posts READY, or ERROR with the server's message, or a
 * fixed message if the call throws. This code never writes isValid.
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
import tv.mola.app.model.ScreenState

class ViewingRestrictionScreenViewModel(private val repository: AccountRepository): ViewModel() {
    private val TAG = "[ViewRestrictSVM]"
    val isValid = MutableLiveData<Boolean>()
    private val _screenState = MutableLiveData<ScreenState>()
    val screenState: LiveData<ScreenState> get() = _screenState

    /**
     * dateOfBirth goes to the repository unchanged, and its format is not checked here.
     */
    fun updateProfile(accessToken: String, dateOfBirth: String){
        _screenState.postValue(ScreenState.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            try{
                val res = repository.updateBirthdate(accessToken = accessToken, birthdate = dateOfBirth)

                if(res.isSuccessful){
                    _screenState.postValue(ScreenState.READY)
                } else {
                    val err = AccountUtils.getAccountError(res.errorBody())
                    _screenState.postValue(ScreenState.ERROR(err.error))
                }

            }catch (e: Exception){
                // The exception's own message is dropped, and this fixed text is shown instead.
                _screenState.postValue(ScreenState.ERROR("ERROR, PLEASE TRY AGAIN"))
            }
        }
    }
}
