/*
 * Drives a quiz question screen from websocket events. start opens the connection and launches one
 * collector per event stream on the IO dispatcher, each turning incoming messages into quizState,
 * correctId or errorMessage updates. The show and question collectors share lengthQuestion,
 * isLastQuestion and nextQuestion, so the last-question check works only after a show message has
 * set the question count. The screen calls nextQuestion and submitAnswer, and answer results come
 * back through observeAnswer.
 */
package tv.mola.app.molaquiz.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import tv.mola.app.core.scarlet.WsQuizRepository
import tv.mola.app.core.scarlet.request.JoinQuizDataRequest
import tv.mola.app.core.scarlet.request.JoinQuizRequest
import tv.mola.app.core.scarlet.request.SubmitAnswerRequest
import tv.mola.app.core.scarlet.request.SubmitAnswerRequestData
import tv.mola.app.molaquiz.model.QuestionModel
import tv.mola.app.molaquiz.model.ShowModel

class QuizQuestionScreenViewModel(
    private val wsQuizRepository: WsQuizRepository,
) : ViewModel() {
    private val TAG = "[QuizQuestionScreenVM]"
    private val _quizState = MutableLiveData<Int>()
    val quizState: LiveData<Int> get() = _quizState
    private val _correctId = MutableLiveData<Int>()
    val correctId: LiveData<Int> get() = _correctId
    private val _errorMessage = MutableLiveData<String>()

    /**
     * Numeric values compared against the state field of incoming show and show-state messages,
     * and also emitted as screen states.
     */
    companion object {
        const val STATE_LOADING = 0
        const val STATE_IDK = 1
        const val STATE_QUESTION_START = 2
        const val STATE_LOADING_POINT = 3
        const val STATE_LOADING_TO_PLAY = 4
        const val STATE_QUESTION_END = 5
    }

    var showData = ShowModel()
        private set
    val errorMessage: LiveData<String> get() = _errorMessage
    var isLastQuestion = false
    var lengthQuestion = 0
    var nextQuestion: QuestionModel? = null
    private val scope = viewModelScope

    private val _wsConnection = MutableLiveData<Int>()

    /**
     * Uses setValue, so it must run on the main thread. Clearing nextQuestion leaves no question
     * until the next questions message arrives.
     */
    fun nextQuestion() {
        if (isLastQuestion) {
            _quizState.value = STATE_QUESTION_END
        } else {
            _quizState.value = STATE_LOADING_TO_PLAY
        }

        nextQuestion = null
    }

    fun setStateQuiz(stateQuiz: Int) {
        // postValue can be called from any thread; if several posts land before the main thread
        // runs, only the last value is delivered.
        _quizState.postValue(stateQuiz)
    }

    fun start(showId: Int = 0) {
        _quizState.postValue(STATE_LOADING);
        // Connects before any collector is launched.
        wsQuizRepository.connect()
        scope.launch(Dispatchers.IO) {
            // Sends a join for every auth emission, so each new authentication joins the show
            // again.
            wsQuizRepository.observeAuth().collect {
                wsQuizRepository.sendJoin(
                    JoinQuizRequest(
                        data = JoinQuizDataRequest(showId = showId)
                    )
                )
            }
        }

        scope.launch(Dispatchers.IO) {
            wsQuizRepository.observeShow().collect {
                val questionsState = it.data.attributes.state
                val data = it.data.attributes
                showData.getData(it)
                // Show states not listed here, such as 4 or 5, change nothing except showData.
                when (questionsState) {
                    STATE_LOADING -> {
                    }

                    STATE_QUESTION_START -> {
                        lengthQuestion = data.questions.size
                        data.nextQuestion?.let {
                            // Stores an order one lower than the server's, so 3 becomes 2.
                            nextQuestion = QuestionModel(order = it.order - 1)
                        }
                        _quizState.postValue(STATE_LOADING_TO_PLAY)
                    }

                    STATE_IDK -> {
                        lengthQuestion = data.questions.size
                    }

                    STATE_LOADING_POINT -> {
                        _quizState.postValue(STATE_LOADING_POINT)
                    }
                }
            }

        }

        scope.launch(Dispatchers.IO) {
            wsQuizRepository.observeQuestions().collect {
                val questionAttr = it.attributes
                // With five questions, the question whose order is 5 sets the flag. Nothing here
                // resets it to false.
                if (lengthQuestion == questionAttr.order) {
                    isLastQuestion = true
                }
                // Replaces the model before posting STATE_QUESTION_START, so observers reading
                // nextQuestion see the new question.
                nextQuestion = QuestionModel()
                nextQuestion?.getData(it)

                _quizState.postValue(STATE_QUESTION_START)
            }
        }

        scope.launch(Dispatchers.IO) {
            wsQuizRepository.observeAnswer().collect {
                val isCorrectId = it.id
                // Forwards the answer message's id unchanged.
                _correctId.postValue(isCorrectId)
            }
        }

        scope.launch(Dispatchers.IO) {
            wsQuizRepository.observeLeaderboard().collect {
                // Any leaderboard message ends the question, whatever it contains.
                _quizState.postValue(STATE_QUESTION_END)
            }
        }

        scope.launch(Dispatchers.IO) {
            wsQuizRepository.observeError().collect {
                _errorMessage.postValue(it.error)
            }
        }

        scope.launch(Dispatchers.IO) {
            wsQuizRepository.observeStateShow().collect {
                val stateShow = it.attributes.state
                when (stateShow) {
                    STATE_LOADING -> {

                    }

                    STATE_LOADING_POINT -> {
                        _quizState.postValue(STATE_LOADING_POINT);
                    }

                }
            }
        }
    }

    /**
     * Only sends the request; the outcome arrives later through correctId.
     */
    fun submitAnswer(showId: Int, questionId: Int, answerId: Int) {
        wsQuizRepository.sendAnswer(
            SubmitAnswerRequest(
                data = SubmitAnswerRequestData(
                    showId = showId,
                    questionId = questionId,
                    answerId = answerId
                )
            )
        )
    }


}
