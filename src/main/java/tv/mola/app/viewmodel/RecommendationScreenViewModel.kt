/*
 * Loads a list of trailer recommendations for a screen and handles favorite toggles on its items.
 * start sets LOADING, fetches trailer data, then builds the models and queries bulk favorite
 * status in parallel on the IO dispatcher. It marks favorites on the models and publishes READY or
 * ERROR through screenStatus. addFavorite and deleteFavorite call the repository, flip the model's
 * isFavorite flag in place and report the outcome through isSuccessTriggerFavorite, which
 * resetTriggerFavorite later clears.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.mola.app.core.retrofit.AnalyticRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.request.FavoriteRequest
import tv.mola.app.core.retrofit.request.FavoriteVideoIdData
import tv.mola.app.core.retrofit.request.FavoriteVideoIdRequest
import tv.mola.app.model.ActionLoadingState
import tv.mola.app.model.ActionViewState
import tv.mola.app.model.FavoriteType
import tv.mola.app.model.RecommendationModel
import tv.mola.app.model.ScreenState

class RecommendationScreenViewModel(
    private val analyticRepository: AnalyticRepository,
    private val homeRepository: HomeRepository
) :
    ViewModel() {
    private val TAG: String = "[RecommendationScreenVM]"
    private val _screenStatus = MutableLiveData<ScreenState>()
    /**
     * Holds the models from the last successful start call; it stays empty until then and keeps
     * its old contents when a load fails.
     */
    internal var recommendationList: List<RecommendationModel> = emptyList()

    fun getRecommendationList(): List<RecommendationModel> {
        return recommendationList
    }

    var isFromLoginScreen: Pair<Boolean, String> = false to ""

    private val _favoriteViewState = MutableLiveData<ActionViewState>()
    private val _favoriteLoadingState = MutableLiveData<ActionLoadingState>()
    /**
     * Pairs a success flag with the model that was acted on; the model is the caller's own
     * instance, already flipped when the flag is true.
     */
    private val _isSuccessTriggerFavorite = MutableLiveData<Pair<Boolean, RecommendationModel>>()

    val favoriteLoadingState: LiveData<ActionLoadingState>
        get() = _favoriteLoadingState

    val favoriteViewState: LiveData<ActionViewState>
        get() = _favoriteViewState
    val screenStatus: LiveData<ScreenState>
        get() = _screenStatus
    val isSuccessTriggerFavorite: LiveData<Pair<Boolean, RecommendationModel>>
        get() = _isSuccessTriggerFavorite

    /**
     * An isPlaylist value of 1 selects the PLAYLIST type and any other value selects VIDEO.
     * isFavorite is flipped only after addFavorite returns without throwing. On an exception the
     * model is left unchanged and false is posted. postValue is used because this runs on an IO
     * thread.
     */
    fun addFavorite(recommendationModel: RecommendationModel, auth: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (recommendationModel.isPlaylist == 1) {
                    val request =
                        FavoriteRequest(recommendationModel.id, FavoriteType.PLAYLIST.type)
                    homeRepository.addFavorite(auth, request)
                } else {
                    val request =
                        FavoriteRequest(recommendationModel.id, FavoriteType.VIDEO.type)
                    homeRepository.addFavorite(auth, request)
                }
                recommendationModel.isFavorite = !recommendationModel.isFavorite
                _isSuccessTriggerFavorite.postValue(true to recommendationModel)
            } catch (e: Exception) {
                _isSuccessTriggerFavorite.postValue(false to recommendationModel)
            }
        }
    }

    /**
     * Mirrors addFavorite with the same type choice and flip, but calls deleteFavorite on the
     * repository.
     */
    fun deleteFavorite(recommendationModel: RecommendationModel, auth: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (recommendationModel.isPlaylist == 1) {
                    val request =
                        FavoriteRequest(recommendationModel.id, FavoriteType.PLAYLIST.type)
                    homeRepository.deleteFavorite(auth, request)
                } else {
                    val request =
                        FavoriteRequest(recommendationModel.id, FavoriteType.VIDEO.type)
                    homeRepository.deleteFavorite(auth, request)
                }

                recommendationModel.isFavorite = !recommendationModel.isFavorite
                _isSuccessTriggerFavorite.postValue(true to recommendationModel)
            } catch (e: Exception) {
                _isSuccessTriggerFavorite.postValue(false to recommendationModel)
            }

        }
    }

    /**
     * Uses value rather than postValue, so this must be called on the main thread. The empty model
     * lets observers see a false result that is not tied to any real item.
     */
    fun resetTriggerFavorite() {
        _isSuccessTriggerFavorite.value = false to RecommendationModel()
    }

    fun start(userId: String, auth: String, country: String) {
        viewModelScope.launch {
            // Set directly before switching to IO, so LOADING is visible at once; later states are
            // posted from the IO context.
            _screenStatus.value = ScreenState.LOADING
            withContext(Dispatchers.IO) {
                try {
                    val trailerData = analyticRepository.getRecommendationTrailer(
                        userId
                    ).data
                    val recommendationTempList = arrayListOf<RecommendationModel>()
                    val idFavoriteList = arrayListOf<String>()

                    val jobVideo = async {
                        // Each trailer item is converted in its own async, and a conversion that
                        // throws yields a fresh model instead. awaitAll keeps trailerData order,
                        // and the filter drops any model whose index is -1.
                        val deferredList = trailerData.mapIndexed { index, recommendationData ->
                            async {
                                try {
                                    val recommendation = RecommendationModel()
                                    recommendation.index = index
                                    recommendation.getDataPlaylistTrailer(recommendationData)
                                    recommendation
                                } catch (e: Exception) {
                                    RecommendationModel()
                                }
                            }
                        }
                        val result = deferredList.awaitAll().filter { it.index != -1 }
                        // Added once after all conversions finish, so the parallel children never
                        // write to the shared list.
                        recommendationTempList.addAll(result)
                    }

                    val jobFavorite = async {
                        // With a blank auth this job does nothing, so idFavoriteList stays empty
                        // and no model is marked.
                        if (auth.isNotBlank()) {
                            // Items that are not playlists are sent with type 2
                            val favoriteVideoIdList =
                                trailerData.map { FavoriteVideoIdData(if (it.attributes.isPlaylist == 0) 2 else it.attributes.isPlaylist, it.id) }
                            // A failing bulk call is swallowed here, so the list still loads, just
                            // without favorite marks.
                            try {
                                val favoriteStatus =
                                    homeRepository.getBulkFavorites(
                                        auth,
                                        FavoriteVideoIdRequest(favoriteVideoIdList)
                                    )
                                favoriteStatus.data.attributes.forEach {
                                    if (it.attributes.status == 1) {
                                        idFavoriteList.add(it.id)
                                    }
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }

                    // Both jobs must finish before the merge, because each fills a list that the
                    // merge reads.
                    awaitAll(jobVideo, jobFavorite)
                    // A model is marked when its id equals an id whose status was 1. For example,
                    // with ids a, b, c and favorites [b], only b gets isFavorite true.
                    recommendationTempList.forEach { recommendationModel ->
                        val data = idFavoriteList.find { recommendationModel.id == it }
                        if (data != null) {
                            recommendationModel.isFavorite = true
                        }
                    }
                    recommendationList = recommendationTempList
                    _screenStatus.postValue(ScreenState.READY)
                } catch (e: Exception) {
                    // Any exception from the trailer fetch or the merge ends in ERROR with the
                    // exception text, and recommendationList is not replaced.
                    _screenStatus.postValue(ScreenState.ERROR(e.toString()))
                }

            }
        }
    }


}
