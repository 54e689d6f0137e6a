/*
 * Loads the quiz list each time start is called and publishes it ordered by state. start sets
 * LOADING, then fetches every quiz on the IO dispatcher, maps each one to a QuizModel and sorts it
 * into upcoming, live or finished buckets. The buckets are joined with live first, then upcoming,
 * then finished. The list goes to quizData, and READY follows 500 ms later. An empty response or
 * any exception during the fetch leaves the list empty, but READY is still posted.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.mola.app.core.retrofit.GamesRepository
import tv.mola.app.model.QuizModel
import tv.mola.app.model.ScreenState

class QuizScreenViewModel(private val repository: GamesRepository): ViewModel() {

    private val TAG = "[QuizScreenViewModel]"
    private val _screenStatus = MutableLiveData<ScreenState>()
    val screenStatus: LiveData<ScreenState> get() = _screenStatus
    private val _quizData = MutableLiveData<List<QuizModel>>()
    val quizData: LiveData<List<QuizModel>> get() = _quizData

    fun start() {
        // Uses value rather than postValue, so start must run on the main thread; later updates
        // use postValue because they run on the IO dispatcher.
        _screenStatus.value = ScreenState.LOADING
        viewModelScope.launch {
            // Filled inside the async block and read only after awaitAll, so the post below sees
            // the finished list.
            val quizFullList = ArrayList<QuizModel>()
            withContext(Dispatchers.IO) {
                val quizAsync = async {
                    try {
                        val res = repository.getQuizList(null)
                        if (res.data.isNotEmpty()){
                            val quizList1= ArrayList<QuizModel>()
                            val quizList2= ArrayList<QuizModel>()
                            val quizList3= ArrayList<QuizModel>()
                            res.data.forEach { data ->
                                val newFormattedItem = QuizModel(
                                    data.id,
                                    data.type,
                                    data.attributes.title,
                                    data.attributes.questionDuration,
                                    data.attributes.state,
                                    data.attributes.questions,
                                    data.attributes.images.imageUrlLandscape,
                                    data.attributes.videoID,
                                    data.attributes.startedAt
                                )
                                // A state that matches none of the three constants drops the item.
                                // For example, states finished, live, upcoming, live are published
                                // as live, live, upcoming, finished.
                                when(data.attributes.state){
                                    QuizModel.UPCOMING_QUIZ_STATE -> quizList1.add(newFormattedItem)
                                    QuizModel.LIVE_NOW_QUIZ_STATE -> quizList2.add(newFormattedItem)
                                    QuizModel.FINISHED_QUIZ_STATE -> quizList3.add(newFormattedItem)
                                }
                            }
                            // state 2 first, then state 1, then state 3
                            quizFullList.addAll(quizList2); quizFullList.addAll(quizList1); quizFullList.addAll(quizList3)
                        }
                    }catch (_: Exception){  }
                }
                awaitAll(quizAsync)
                _quizData.postValue(quizFullList)
                // The list is posted 500 ms before READY, so observers have the data when the
                // ready state arrives.
                delay(500)
                _screenStatus.postValue(ScreenState.READY)
            }
        }
    }
}
