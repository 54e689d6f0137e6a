/*
 * Drives the quiz home screen. start either loads rules and countdown or emits a navigation code,
 * depending on the quiz state, while getProfile fetches the profile on its own. Results reach
 * observers through LiveData: screenState for loading, ready or error, nextScreen for a screen
 * code, and getProfileResponse for the profile. Network calls run on Dispatchers.IO in
 * viewModelScope, so values are sent with postValue and work stops when the ViewModel is cleared.
 */
package tv.mola.app.molaquiz.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.retrofit.GamesRepository
import tv.mola.app.core.retrofit.response.GetProfileResponse
import tv.mola.app.core.scarlet.WsQuizRepository
import tv.mola.app.core.utils.SingleLiveEvent
import tv.mola.app.molaquiz.model.QuizCountdownModel
import tv.mola.app.molaquiz.model.QuizRuleModel
import tv.mola.app.molaquiz.model.ScreenState

class QuizHomeScreenViewModel(
    private val gameRepository: GamesRepository,
    private val accountRepository: AccountRepository,
    private val wsQuizRepository: WsQuizRepository
) : ViewModel() {

    private val _screenState: MutableLiveData<ScreenState> = MutableLiveData()

    val screenState: LiveData<ScreenState>
        get() = _screenState

    /**
     * Carries one of the SCREEN_ codes from the companion object.
     */
    val nextScreen = SingleLiveEvent<Int>()

    private val _getProfileResponse = SingleLiveEvent<GetProfileResponse>()

    val getProfileResponse: LiveData<GetProfileResponse>
        get() = _getProfileResponse

    /**
     * Both models are filled in place by getData from IO threads, not replaced.
     */
    val countdown = QuizCountdownModel()
    val rules = QuizRuleModel()

    private val _wsConnection: MutableLiveData<Int> = MutableLiveData()

    /**
     * Any stateQuiz other than 1, 2 or 3 matches no branch, so screenState stays LOADING.
     */
    fun start(quizId: String, stateQuiz: Int) {
        _screenState.postValue(ScreenState.LOADING)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                when (stateQuiz) {
                    QUIZ_COMING_SOON -> {
                        // Starts a separate coroutine and returns at once, so its failures are
                        // handled inside getRuleAndCountdown and never reach this catch.
                        getRuleAndCountdown(quizId)
                    }
                    QUIZ_ONGOING -> {
                        nextScreen.postValue(SCREEN_QUESTION)
                    }
                    QUIZ_FINISHED -> {
                        nextScreen.postValue(SCREEN_LEADERBOARD)
                    }
                }
            } catch (e: Exception) {
                if (e is IOException) {
                    _screenState.postValue(ScreenState.ERROR("Network Error."))
                } else if (e is HttpException) {
                    // A 404 posts an error message and also asks for the registration screen;
                    // other HTTP codes post nothing.
                    if (e.code() == 404) {
                        _screenState.postValue(ScreenState.ERROR("Anda belum terdaftar, silahkan daftar."))
                        nextScreen.postValue(SCREEN_REGISTER_QUIZ)
                    }
                }
            }
        }
    }

    // Loads rules and countdown in parallel; any failure is posted as an error state.
    private fun getRuleAndCountdown(quizId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                coroutineScope {
                val ruleTask = async {
                    val response = gameRepository.getQuizRule()
                    rules.getData(response)
                }

                val countdownTask = async {
                    val response = gameRepository.getQuizCountdown(quizId)
                    countdown.getData(response.data.attributes)
                    // READY and SCREEN_HOME are posted as soon as the countdown arrives, even if
                    // the rules are still loading.
                    _screenState.postValue(ScreenState.READY)
                    nextScreen.postValue(SCREEN_HOME)
                }

                // If either task fails, coroutineScope cancels the other and rethrows, which sends
                // control to the catch below.
                awaitAll(countdownTask, ruleTask)
                }
            } catch (e: Exception) {
                // An exception with a null message makes this post null as the screen state.
                _screenState.postValue(e.message?.let { ScreenState.ERROR(it) })
            }
        }
    }

    fun getProfile(fullAccessToken: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = accountRepository.getProfile(fullAccessToken)
                _getProfileResponse.postValue(response)
            } catch (e: Exception) {
                // Failures while loading the profile are ignored.
            }
        }
    }

    companion object {
        const val TAG = "[QuizHomeScreenViewModel]"

        /**
         * stateQuiz values matched in start.
         */
        const val QUIZ_COMING_SOON = 1
        const val QUIZ_ONGOING = 2
        const val QUIZ_FINISHED = 3

        /**
         * Screen codes posted to nextScreen.
         */
        const val SCREEN_QUESTION = 1
        const val SCREEN_LEADERBOARD = 2
        const val SCREEN_LOGIN = 3
        const val SCREEN_REGISTER_QUIZ = 4
        const val SCREEN_HOME = 5
    }
}
