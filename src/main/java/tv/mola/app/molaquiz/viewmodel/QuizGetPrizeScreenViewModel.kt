/*
 * Loads the quiz prize description from the games repository on the IO dispatcher and copies the
 * nested response into the app's prize models. The response's two-level tree, made of sections
 * that each hold sub-points, becomes QuizGetPrizeDataModel and QuizGetPrizePointModel lists, with
 * every null title replaced by an empty string. The result is stored on prize, and READY is posted
 * afterwards.
 */
package tv.mola.app.molaquiz.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.GamesRepository
import tv.mola.app.molaquiz.model.QuizGetPrizeDataModel
import tv.mola.app.molaquiz.model.QuizGetPrizeModel
import tv.mola.app.molaquiz.model.QuizGetPrizePointModel
import tv.mola.app.molaquiz.model.ScreenState

class QuizGetPrizeScreenViewModel(private val repository: GamesRepository): ViewModel(){

    private val TAG = "[QuizRuleScreenViewModel]"
    private val _screenState = MutableLiveData<ScreenState?>()
    val screenState: LiveData<ScreenState?> get() = _screenState
    var listgetprize : List<QuizGetPrizeModel> = listOf()
    /**
     * Mutated in place: start assigns its title and points on the IO thread while the reference
     * never changes.
     */
    var prize : QuizGetPrizeModel = QuizGetPrizeModel()
        private set

    fun start(){
        // No LOADING is posted before the request, so the state keeps its previous value
        // (initially null) until the call finishes.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = repository.getQuizPrize()
                prize.title = response.prize.points.title ?: ""

                val points = mutableListOf<QuizGetPrizeDataModel>()
                // Order is preserved. For example, two sections holding three and one sub-points
                // give two entries whose points lists have sizes 3 and 1.
                response.prize.points.points.forEach { index ->
                    val subPoints = mutableListOf<QuizGetPrizePointModel>()
                    index.points.forEach { subindex ->
                        subPoints.add(
                            QuizGetPrizePointModel(
                                title = subindex.title ?: ""
                            )
                        )
                    }
                    points.add(
                        QuizGetPrizeDataModel(
                            title = index.title ?: "",
                            points = subPoints
                        )
                    )

                }
                // Assigned before READY is posted, so an observer reacting to READY sees the
                // complete list.
                prize.points = points.toList()
                _screenState.postValue(ScreenState.READY)

            } catch (e: Exception) {

                // An exception without a message posts a null state
                _screenState.postValue(e.message?.let { ScreenState.ERROR(it) })

            }


        }
    }

}
