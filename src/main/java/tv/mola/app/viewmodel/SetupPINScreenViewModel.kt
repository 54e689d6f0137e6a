/*
 * Sends a new PIN or parental-control settings to the server and reports the outcome through one
 * shared screenState. Each call posts LOADING, runs the request on the IO dispatcher and then
 * posts READY on a successful response. A failed response or any exception posts ERROR("ERROR"),
 * so observers cannot tell which step failed. Only setPIN fetches a CSRF token first.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.service.AccountService
import tv.mola.app.model.ScreenState

class SetupPINScreenViewModel(private val repository: HomeRepository, private val accountRepository: AccountRepository, private val accountService: AccountService): ViewModel() {

    private var csrfToken = ""
    private var xCsrfToken = ""

    private val _screenState = MutableLiveData<ScreenState>()
    val screenState: LiveData<ScreenState> = _screenState

    fun setPIN(pin: String) {
        _screenState.postValue(ScreenState.LOADING)
        viewModelScope.launch (Dispatchers.IO){
            try {
                // The CSRF request must finish before setPIN because its x_csrf_token is sent with
                // the PIN; if it fails, the PIN call is skipped and the catch block posts ERROR.
                val csrfResponse = accountRepository.checkCsrfToken()
                // A missing _csrf becomes an empty string so the field stays non-null.
                csrfToken = csrfResponse._csrf ?: ""
                xCsrfToken = csrfResponse.x_csrf_token
                val response = repository.setPIN(accountService.fullAccessToken, xCsrfToken, pin)
                if(response.isSuccessful) _screenState.postValue(ScreenState.READY) else _screenState.postValue(ScreenState.ERROR("ERROR"))
            } catch (e: Exception) {
                _screenState.postValue(ScreenState.ERROR("ERROR"))
            }
        }
    }

    fun setParentalControl(minAge: Int, pin: String) {
        _screenState.postValue(ScreenState.LOADING)
        viewModelScope.launch (Dispatchers.IO){
            try {
                val response = repository.setParentalControl(accountService.fullAccessToken, pin, minAge)
                if(response.isSuccessful) _screenState.postValue(ScreenState.READY) else _screenState.postValue(ScreenState.ERROR("ERROR"))
            } catch (e: Exception) {
                _screenState.postValue(ScreenState.ERROR("ERROR"))
            }
        }
    }

}
