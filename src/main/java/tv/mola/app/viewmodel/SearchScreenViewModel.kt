/*
 * ViewModel for a search screen that loads popular searches, the device's search history,
 * debounced suggestions and search results from two repositories, publishing each through its own
 * LiveData. Most loads run on Dispatchers.IO and use postValue. PageActive carries an Int page
 * code from the constants below: start and searchVideos post LOADING_PAGE first, then the page
 * that matches the outcome. Repository exceptions are caught, so start and searchVideos still post
 * a final page when a request throws.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.AnalyticRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.service.AppParamService
import tv.mola.app.model.AttributesHistorySearchModel
import tv.mola.app.model.HistorySearchModel
import tv.mola.app.model.ScreenState
import tv.mola.app.model.SearchVideoModel

class SearchScreenViewModel(
    private val homeRepository: HomeRepository,
    private val analyticRepository: AnalyticRepository,
    private val appParamService: AppParamService
) :
    ViewModel() {

    private val TAG = "[SearchScreenVM]"

    val historySearch = MutableLiveData<List<HistorySearchModel>>()
    val listSearchVideo = MutableLiveData<List<SearchVideoModel>>()
    val listPopular = MutableLiveData<List<SearchVideoModel>>()
    val listSuggestion = MutableLiveData<List<String>>()

    /**
     * Starts as INITIAL from init; setIdle is the only other shown change, to IDLE.
     */
    private val _searchScreenState = MutableLiveData<ScreenState>()
    val SearchScreenStates: LiveData<ScreenState> = _searchScreenState
    private val _pageActive = MutableLiveData<Int>()
    val PageActive: LiveData<Int> = _pageActive

    /**
     * Page codes posted to PageActive; observers compare against these values.
     */
    var POPULAR_PAGE = 0
        private set
    val HISTORY_PAGE = 1
    val SUGGESTION_PAGE = 2
    val EMPTY_PAGE = 3
    val FOUND_PAGE = 4
    val LOADING_PAGE = 5

    /**
     * Changed only through saveLastActivePage.
     */
    var lastActivePage = 0
        private set
    var isKeyboardVisible = false
    var isClickFromList = false
    var pageIsPaused = false
    val TYPE_VIDEOS = "videos"
    /**
     * Starts as an empty launched job so getSuggestion can check isActive and cancel without a
     * null check.
     */
    private var coroutineSuggestion: Job = viewModelScope.launch { }

    init {
        _searchScreenState.postValue(ScreenState.INITIAL)
    }

    fun setIdle() {
        _searchScreenState.postValue(ScreenState.IDLE)
    }

    /**
     * Popular searches are posted before POPULAR_PAGE. If the request throws, nothing is posted to
     * listPopular, but the page still switches from LOADING_PAGE to POPULAR_PAGE.
     */
    fun start() {
        viewModelScope.launch(Dispatchers.IO) {
            _pageActive.postValue(LOADING_PAGE)
            try {
                val response = analyticRepository.getPopularSearch()
                val list: MutableList<SearchVideoModel> = mutableListOf()
                if (response.data.isNotEmpty()) {
                    response.data.forEach {
                        val model = SearchVideoModel().apply {
                            setData(it)
                            // The app-param flag is copied into each model when it is built.
                            freeStreamingIndicatorEnabled =
                                appParamService.appParams.freeStreamingIndicator.enabled
                        }
                        list.add(model)
                    }

                }

                // Only items with visibility 1 reach observers; five items with two visible post a
                // list of two.
                listPopular.postValue(list.filter {
                    it.visibility == 1
                })
            } catch (e: Exception) {
            }
            _pageActive.postValue(POPULAR_PAGE)
        }
    }

    fun saveLastActivePage(position: Int) {
        lastActivePage = position
    }

    /**
     * Posts only on a successful response. Null fields become defaults (id 0, empty type and
     * keyword), and null data posts an empty list.
     */
    fun getHistories(deviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = homeRepository.getHistories(deviceId)
                if (response.isSuccessful) {
                    val body = response.body()
                    val data = body?.data
                    val list = mutableListOf<HistorySearchModel>()
                    data?.forEach {
                        list.add(HistorySearchModel().apply {
                            this.id = it.id ?: 0
                            type = it.type ?: ""
                            attributes = AttributesHistorySearchModel().apply {
                                keyword = it.attributes.keyword ?: ""

                            }
                        })
                    }

                    historySearch.postValue(list)
                }
            } catch (e: java.lang.Exception) {
            }
        }
    }

    /**
     * Debounce: each call cancels the pending job and waits 500 ms, so typing a, ab, abc quickly
     * requests only abc. An empty search posts nothing and leaves the previous suggestions. A
     * failed request posts an empty list.
     */
    fun getSuggestion(search: String) {
        if (coroutineSuggestion.isActive) {
            coroutineSuggestion.cancel();
        }
        coroutineSuggestion = viewModelScope.launch(Dispatchers.IO) {
            delay(500)
            if (!isActive) {
                return@launch
            }
            if (search.isEmpty()) {
                return@launch
            }
            val listResult: MutableList<String> = ArrayList()
            try {
                val suggestionResponse = analyticRepository.getSuggestionSearch(search = search)
                listResult.addAll(suggestionResponse.result)
            } catch (e: Throwable) {
                // ignored
            }
            // Stops a job that was cancelled during the network call from overwriting suggestions
            // for newer input.
            if (!isActive) {
                return@launch
            }
            listSuggestion.postValue(listResult)
        }
    }

    /**
     * Saving the query to history and fetching results run in parallel. A failure in either one is
     * caught inside its own async, so awaitAll still returns and a history error does not hide the
     * results.
     */
    fun searchVideos(query: String, deviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _pageActive.postValue(LOADING_PAGE)
            // Only the result-fetching async adds to this list, and it is read only after
            // awaitAll.
            val data = mutableListOf<SearchVideoModel>()
            try {
                val deferreds = listOf(
                    async {
                        try {
                            homeRepository.postHistory(query, deviceId)
                        } catch (e: Exception) {
                        }
                    },
                    async {
                        try {
                            val response = analyticRepository.getSearchResult(query)
                            if (response.data.isEmpty()) return@async
                            response.data.forEach {
                                val model = SearchVideoModel().apply {
                                    this.setData(it)
                                    freeStreamingIndicatorEnabled =
                                        appParamService.appParams.freeStreamingIndicator.enabled
                                }
                                data.add(model)
                            }
                        } catch (e: Exception) {
                        }
                    }
                )

                deferreds.awaitAll()
            } catch (e: Exception) {
            }
            // Counts items after the visibility filter.
            val visibleData = data.filter { it.visibility == 1 }
            // On EMPTY_PAGE, listSearchVideo is not posted, so it still holds the previous
            // results.
            if (visibleData.size <= 0) {
                _pageActive.postValue(EMPTY_PAGE)
            } else {
                // Results are posted before FOUND_PAGE, with a 500 ms pause between the two.
                listSearchVideo.postValue(visibleData)
                delay(500)
                _pageActive.postValue(FOUND_PAGE)
            }
        }
    }

    /**
     * Unlike the other loaders, this runs on viewModelScope's default main dispatcher.
     * historySearch is cleared only when the delete call succeeds.
     */
    fun deleteHistory(deviceId: String) {
        viewModelScope.launch {
            try {
                val response = homeRepository.deleteHistories(deviceId)

                if (response.isSuccessful){
                    historySearch.postValue(arrayListOf())
                }

            } catch (e: Exception) {
            }
        }
    }
}
