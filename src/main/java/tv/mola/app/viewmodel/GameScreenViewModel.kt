/*
 * Loads the games screen's banner, quiz and game lists in parallel and publishes them through
 * read-only LiveData. start() sets LOADING, then runs three async tasks on the IO dispatcher, each
 * filling its own local list and catching its own exceptions. After all three finish, the lists
 * are posted, with a header item added in front of the quiz and game lists. READY is posted half a
 * second later, so observers see LOADING, an ERROR from any failed task, then READY.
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
import tv.mola.app.adapter.DataGameItem
import tv.mola.app.adapter.DataItem
import tv.mola.app.core.retrofit.GamesRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.model.BannerModel
import tv.mola.app.model.GameModel
import tv.mola.app.model.QuizModel
import tv.mola.app.model.ScreenState

class GameScreenViewModel(
    private val homeRepository: HomeRepository,
    private val gamesRepository: GamesRepository
) : ViewModel() {

    private val TAG = "[GameScreenViewModel]"

    private val BANNER_ID_FEATURED = "landing-page-games"

    private val _screenStatus = MutableLiveData<ScreenState>()
    val screenStatus: LiveData<ScreenState>
        get() = _screenStatus

    private val _bannerData = MutableLiveData<List<BannerModel>>()
    val bannerData: LiveData<List<BannerModel>>
        get() = _bannerData

    private val _quizData = MutableLiveData<List<DataItem>>()
    val quizData: LiveData<List<DataItem>>
        get() = _quizData

    private val _gameData = MutableLiveData<List<DataGameItem>>()
    val gameData: LiveData<List<DataGameItem>>
        get() = _gameData

    fun start() {
        // Assigning value directly needs the main thread, so start() must be called from there.
        _screenStatus.value = ScreenState.LOADING

        viewModelScope.launch {
            // Each list is written by exactly one async task and read only after awaitAll, so the
            // tasks never share a list.
            val bannerList: MutableList<BannerModel> = mutableListOf()
            val quizList: MutableList<QuizModel> = mutableListOf()
            val gameList: MutableList<GameModel> = mutableListOf()

            // Inside this IO block, LiveData is updated only with postValue, because setValue
            // would throw off the main thread.
            withContext(Dispatchers.IO) {
                val jobs = listOf(
                    async {
                        try {
                            val res = homeRepository.getBannerData(BANNER_ID_FEATURED)

                            // Empty data ends only this task: the banner list stays empty and no
                            // error is posted.
                            if (res.data.isEmpty())
                                return@async

                            // Only the first data entry's banners are used; any later entries are
                            // ignored.
                            val banners = res.data[0].attributes.banners

                            banners.forEach { banner ->
                                val item = BannerModel()
                                item.getData(banner)
                                bannerList.add(item)
                            }
                        }
                        catch (exception: Exception) {
                            // A null exception message becomes the string "null" through
                            // toString().
                            _screenStatus.postValue(ScreenState.ERROR(exception.message.toString()))
                        }
                    },

                    async {
                        try {
                            val res = gamesRepository.getQuizList(2)

                            if (res.data.isEmpty())
                                return@async

                            val quizzes = res.data

                            quizzes.forEach { quiz ->
                                val quizItem = QuizModel(
                                    quiz.id,
                                    quiz.type,
                                    quiz.attributes.title,
                                    quiz.attributes.questionDuration,
                                    quiz.attributes.state,
                                    quiz.attributes.questions,
                                    quiz.attributes.images.imageUrlLandscape,
                                    quiz.attributes.videoID,
                                    quiz.attributes.startedAt
                                )

                                quizList.add(quizItem)
                            }
                        }
                        catch (exception: Exception) {
                            _screenStatus.postValue(ScreenState.ERROR(exception.message.toString()))
                        }
                    },

                    async {
                        try {
                            val res = homeRepository.getAppParams()

                            // An unsuccessful response leaves the game list empty without posting
                            // ERROR, and so does a null body or field in the safe-call chain
                            // below.
                            if (res.isSuccessful.not())
                                return@async

                            res.body()?.data?.attributes?.games?.forEach {
                                val item = GameModel(it.id, it.type, it.imageUrl)
                                gameList.add(item)
                            }
                        }
                        catch (exception: Exception) {
                            _screenStatus.postValue(ScreenState.ERROR(exception.message.toString()))
                        }
                    },

                )

                // Each task catches its own exceptions, so one failure does not stop the others,
                // and the screen still gets whatever lists did load.
                jobs.awaitAll()

                _bannerData.postValue(bannerList)
                // For example, 3 quizzes become 4 items: Header followed by three QuizItem
                // entries.
                _quizData.postValue(addHeaderAndSubmitList(quizList))
                _gameData.postValue(addHeaderAndSubmitListGame(gameList))

                // READY is posted half a second after the data posts are queued.
                delay(500)
                _screenStatus.postValue(ScreenState.READY)
            }
        }
    }

    private fun addHeaderAndSubmitList(list: List<QuizModel>?): List<DataItem> {
        return if (list == null) {
            listOf(DataItem.Header)
        } else {
            // Header is always at index 0, and the quizzes follow in their original order.
            val items = listOf(DataItem.Header) + list.map { DataItem.QuizItem(it) }
            items
        }
    }

    private fun addHeaderAndSubmitListGame(list: List<GameModel>?): List<DataGameItem> {
        return if (list == null) {
            listOf(DataGameItem.Header)
        } else {
            // Same layout as the quiz list: the Header comes first, then one GameItem for each
            // GameModel, in order.
            val items = listOf(DataGameItem.Header) + list.map { DataGameItem.GameItem(it) }
            items
        }
    }
}
