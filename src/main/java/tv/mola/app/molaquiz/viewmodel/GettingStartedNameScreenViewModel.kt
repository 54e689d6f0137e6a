/*
 * Runs account and quiz network calls on the IO dispatcher and reports each call's progress
 * through one shared screenStatus LiveData. Results are stored in csrfTokenData or
 * createUserQuizData before READY is posted, and failures post ERROR with the exception message.
 * Overlapping calls interleave on the same status stream, so a READY cannot be tied to a
 * particular call.
 */
package tv.mola.app.molaquiz.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.retrofit.GamesRepository
import tv.mola.app.core.retrofit.request.UpdateProfileRequest
import tv.mola.app.core.retrofit.request.UpdateProfileRequestWithName
import tv.mola.app.molaquiz.model.CreateUserQuizModel
import tv.mola.app.molaquiz.model.CsrfTokenModel
import tv.mola.app.molaquiz.model.ScreenState
import tv.mola.app.molaquiz.model.UpdateProfileModel

class GettingStartedNameScreenViewModel(
    private val gamesRepository: GamesRepository,
    private val accountRepository: AccountRepository
) : ViewModel() {
    private val TAG = "[GettingStartedNameVM]"

    /**
     * Written with postValue from background coroutines, so observers get updates on the main
     * thread, and only the latest of several quick posts is delivered.
     */
    private val _screenStatus = MutableLiveData<ScreenState>()
    val screenStatus: LiveData<ScreenState>
        get() = _screenStatus

    var csrfTokenData = CsrfTokenModel()
        private set

    var updateProfileData = UpdateProfileModel()
        private set

    var createUserQuizData = CreateUserQuizModel()
        private set

    fun updateProfile(
        accessToken: String,
        xCsrfToken: String,
        csrfToken: String,
        updateProfileRequest: UpdateProfileRequest
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            _screenStatus.postValue(ScreenState.LOADING)
            // createUserQuiz launches its own coroutine and catches its own errors, so READY or
            // ERROR comes from there, not from this block.
            try {
                // The profile request itself is not sent; only the user quiz is created.
                createUserQuiz(accessToken)
            } catch (e: Exception) {
                // A null exception message makes let return null, so null is posted instead of an
                // ERROR.
                _screenStatus.postValue(e.message?.let { ScreenState.ERROR(it) })
            }
        }
    }


    fun updateProfileWithName(fullAccessToken: String, name: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _screenStatus.postValue(ScreenState.LOADING)
            try {
                val updateName = UpdateProfileRequestWithName(name)
                val response = accountRepository.updateProfileWithName(fullAccessToken, updateName)
                // Non-2xx responses, e.g. 401, become ERROR here; network or parsing failures
                // throw and reach the catch.
                if (response.isSuccessful) {
                    _screenStatus.postValue(ScreenState.READY)
                } else {
                    _screenStatus.postValue(ScreenState.ERROR("${response.errorBody()}"))
                }
            } catch (e: Exception) {
                _screenStatus.postValue(e.message?.let { ScreenState.ERROR(it) })
            }
        }
    }

    fun csrfToken() {
        viewModelScope.launch(Dispatchers.IO) {
            _screenStatus.postValue(ScreenState.LOADING)
            try {
                val response = accountRepository.csrfToken()
                csrfTokenData.getData(response)
                _screenStatus.postValue(ScreenState.READY)
            } catch (e: Exception) {
                _screenStatus.postValue(e.message?.let { ScreenState.ERROR(it) })
            }
        }
    }


    /**
     * Posts no LOADING itself; when called from updateProfile, that call's LOADING stands until
     * this posts READY or ERROR.
     */
    fun createUserQuiz(accessToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                createUserQuizData.getData(gamesRepository.createUserQuiz(accessToken))
                _screenStatus.postValue(ScreenState.READY)
            } catch (e: Exception) {
                _screenStatus.postValue(e.message?.let { ScreenState.ERROR(it) })
            }
        }
    }

}
