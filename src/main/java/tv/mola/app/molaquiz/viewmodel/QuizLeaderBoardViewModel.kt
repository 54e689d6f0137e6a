/*
 * Loads a quiz leaderboard and the current user's own entry, and reports progress through one
 * ScreenState LiveData. getleaderboarduser turns the stored access token into a user token,
 * fetches that user's entry and posts EMPTY or READY depending on rank. start fetches the full
 * list in a background async block, copies each entry into a LeaderBoardModel, publishes
 * librarydata, then posts READY. Both calls write to the same _screenStatus, so observers see
 * whichever call posts last.
 */
package tv.mola.app.molaquiz.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import tv.mola.app.core.retrofit.GamesRepository
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.AccountUtils
import tv.mola.app.molaquiz.model.LeaderBoardModel
import tv.mola.app.molaquiz.model.LeaderBoardUserModel
import tv.mola.app.molaquiz.model.ScreenState

class QuizLeaderBoardViewModel(
    private val sharedPrefService: SharedPrefService,
    private val gameRepository: GamesRepository,
) :
    ViewModel() {
    private val TAG = "[QuizLeaderBoardViewModel]"
    /**
     * Values are set with postValue because both loaders run on IO threads.
     */
    val _screenStatus = MutableLiveData<ScreenState>()
    val leaderboardstatus: LiveData<ScreenState> = _screenStatus

    /**
     * start replaces this whole list once its request ends; it becomes empty if the request fails
     * or returns no entries.
     */
    var librarydata: List<LeaderBoardModel> = emptyList()
    /**
     * This one instance is filled in place by getData only when the rank is above 45; otherwise it
     * keeps its earlier values.
     */
    val leaderboarduserdata = LeaderBoardUserModel()

    var UserId: String = ""

    fun getleaderboarduser(quizId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            _screenStatus.postValue(ScreenState.LOADING)
            // The token is read before the try, so a failure here posts no error state.
            UserId = AccountUtils.getUserToken(sharedPrefService.getAccessToken())
            try {
                val response = gameRepository.getQuizLeaderBoardUser(UserId, quizId)
                // For example, rank 46 fills leaderboarduserdata and posts EMPTY, while rank 45 or
                // lower posts READY without storing the entry.
                if (response.data.attributes.rank > 45) {
                    leaderboarduserdata.getData(response.data)
                    val LeaderBoarddata = LeaderBoardUserModel()
                    LeaderBoarddata.rank = response.data.attributes.rank
                    LeaderBoarddata.userName = response.data.attributes.userName
                    LeaderBoarddata.point = response.data.attributes.point
                    _screenStatus.postValue(ScreenState.EMPTY)
                } else {
                    _screenStatus.postValue(ScreenState.READY)
                }

            } catch (e: Exception) {
                _screenStatus.postValue(e.message?.let {ScreenState.ERROR(it)})
            }


        }
    }

    fun start(quizId:Int) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val deferreds = mutableListOf<Deferred<Unit>>()
                // The async block fills this list and it is read only after awaitAll, so it is
                // complete before it is published.
                val results: MutableList<LeaderBoardModel> = mutableListOf()
                deferreds.add(async {
                    try {
                        val leaderboarddata = gameRepository.getQuizLeaderBoard(quizId)
                        // An empty attribute list returns early and leaves results empty; READY is
                        // still posted below.
                        if (leaderboarddata.data.attributes.isEmpty())
                            return@async

                        for (i in leaderboarddata.data.attributes) {
                            _screenStatus.postValue(ScreenState.READY)
                            val item = LeaderBoardModel()
                            item.point = i.point
                            item.rank = i.rank
                            item.userName = i.userName
                            item.durations = i.answerDuration
                            results.add(item)
                        }
                    } catch (e: Exception) {
                        // a failed request leaves the collected entries as they are
                    }
                })
                deferreds.awaitAll()
                // The qualified this names the ViewModel, since a plain this here would be the
                // coroutine scope.
                this@QuizLeaderBoardViewModel.librarydata = results.toList()
                // READY is posted after librarydata is assigned, so observers that react to it
                // read the new list.
                _screenStatus.postValue(ScreenState.READY)

            }
        }
    }
}
