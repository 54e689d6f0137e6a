/*
 * Loads league standings on the IO dispatcher and reports LOADING, READY or ERROR through
 * screenStatus. getStandings fetches from HomeRepository and passes the response to
 * standings.getData. It then replaces listLeague and listWeek with fixed in-memory lists before
 * posting READY, so observers should read all three after READY. start does a load without posting
 * LOADING. selectLeagueAndWeeks only publishes the chosen pair for the screen to react to.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.model.GameweekModel
import tv.mola.app.model.LeagueModel
import tv.mola.app.model.ScreenState
import tv.mola.app.model.StandingsModel

class StandingsFullTableScreenViewModel(private val repository: HomeRepository) : ViewModel(){
    private val TAG = "[StandingsScreenVM]"
    private val _screenStatus = MutableLiveData<ScreenState>()
    val screenStatus : LiveData<ScreenState> get() = _screenStatus

    private val _selectedLeagueAndWeeks = MutableLiveData<Pair<LeagueModel, GameweekModel>>()
    val selectedLeagueAndWeeks : LiveData<Pair<LeagueModel, GameweekModel>> get() = _selectedLeagueAndWeeks

    /**
     * Filled in place by getStandings. It is not LiveData, so observers learn of new data only
     * from the READY post.
     */
    val standings = StandingsModel()

    var listLeague : List<LeagueModel> = listOf()
        private set
    var listWeek : List<GameweekModel> = listOf()
        private set

    /**
     * Uses setValue, so call it on the main thread.
     */
    fun selectLeagueAndWeeks(league: LeagueModel, weeks: GameweekModel) {
        _selectedLeagueAndWeeks.value = Pair(league, weeks)
    }

    /**
     * isLoading false skips the LOADING post, so the current content stays on screen during a
     * refresh; ERROR is still posted on failure.
     */
    fun getStandings(leagueId: String, isLoading: Boolean = true) {
        viewModelScope.launch(Dispatchers.IO) {
            if(isLoading) {
                _screenStatus.postValue(ScreenState.LOADING)
            }
            try {
                val response = repository.getStandings(leagueId)
                standings.getData(response)
                // Fixed list, not taken from the response; the first entry is the selected one.
                listLeague = arrayListOf(LeagueModel().apply {
                    cover = ""
                    id = "1"
                    isSelected = true
                    title = "Premiere League"
                  },LeagueModel().apply {
                    cover = ""
                    id = "2"
                    isSelected = false
                    title = "BundesLiga"
                })
                // The same week entry is repeated as placeholder data
                val week = GameweekModel().apply {
                    id = "2"
                    isSelected = false
                    title = "1"
                }
                // Holds 14 entries: "All Gameweeks" (selected), then the same week object 13
                // times, so changing isSelected on any repeat changes all 13.
                listWeek = arrayListOf(GameweekModel().apply {
                    id = "1"
                    isSelected = true
                    title = "All Gameweeks"
                }, week, week, week, week, week, week, week,
                    week, week, week, week, week, week)
                _screenStatus.postValue(ScreenState.READY)

            } catch (exception: Exception) {
                // A null exception message becomes "", so ERROR always carries a string.
                _screenStatus.postValue(ScreenState.ERROR(exception.message ?: ""))
            }
        }
    }

    fun start(leagueId: String) {
        getStandings(leagueId, false)
    }
}
