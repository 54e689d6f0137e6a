/*
 * Loads and holds the data for the home tab screen. start fetches banners, playlists, a hub model
 * and personal rows in parallel on the IO dispatcher, merges them into bannerData, featuredData
 * and movieHubData, and then posts READY on screenStatus. refreshPlaylistBox reworks the
 * continue-watching, favorite and recommendation rows already in featuredData: it drops them when
 * signed out, or passes a copy of the list to a background refresh. Removing a continue-watching
 * item and undoing that removal share one action state, so while either request is LOADING both
 * entry points return early. Methods that assign LiveData.value must run on the main thread;
 * background results go out through postValue.
 */
package tv.mola.app.viewmodel

import kotlin.jvm.internal.Ref
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tv.mola.app.R
import tv.mola.app.core.model.MovieHubModel
import tv.mola.app.core.retrofit.AnalyticRepository
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.response.GetRemindersVideoAndStatus
import tv.mola.app.core.retrofit.response.PlaylistVideo
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.SingleLiveEvent
import tv.mola.app.model.ActionLoadingState
import tv.mola.app.model.BannerModel
import tv.mola.app.model.CardModel
import tv.mola.app.model.PlaylistModel
import tv.mola.app.model.ScreenState
import tv.mola.app.model.constant.PlaylistStyle

class TabHomeScreenViewModel(
    internal val repository: HomeRepository,
    internal val analyticRepository: AnalyticRepository,
    internal val accountService: AccountService,
    internal val appParamService: AppParamService,
    internal val sharedPrefService: SharedPrefService,
) : ViewModel() {
    private val TAG = "[FeaturedScreenVM]"
    /**
     * Fallback positions for the recommendation row, as 0, 1 and 2. The continue-watching index is
     * a var, so code elsewhere in the module can change the 0 fallback.
     */
    internal var CONTINUE_WATCHING_PLAYLIST_INDEX = 0
    internal val FAVORITE_PLAYLIST_INDEX = 1
    internal val RECOMMENDATION_FOR_YOU_INDEX = 2

    private val _screenStatus = MutableLiveData<ScreenState>()
    val screenStatus: LiveData<ScreenState> = _screenStatus

    /**
     * These three are each replaced as a whole only at the end of a load, before READY is posted,
     * so an observer reacting to READY reads the new values.
     */
    var bannerData = listOf<BannerModel>()
        private set
    var featuredData = listOf<PlaylistModel>()
        internal set
    var movieHubData: MovieHubModel = MovieHubModel()
        private set

    private var preloadImageJob : Job? = null

    fun start(
        context: Context,
        auth: String,
        categoryId: String,
        bannerId: String,
        country: String,
        resumeVideo: Boolean = false,
        forceRefresh: Boolean = false,
        hubId: String,
    ) {
        // An empty categoryId makes the call do nothing, and screenStatus keeps its previous
        // value.
        if (categoryId != "") {
            // A screen that is already READY is not reloaded unless forceRefresh is true.
            if (_screenStatus.value != ScreenState.READY || forceRefresh) {
                _screenStatus.value = ScreenState.LOADING
                viewModelScope.launch(Dispatchers.IO) {
                    val listBanner = arrayListOf<BannerModel>()
                    val listPlaylist = arrayListOf<PlaylistModel>()
                    val listResumeVideo = arrayListOf<CardModel>()
                    // Mutable holder that HubLoader receives. It starts with an empty
                    // MovieHubModel, so movieHubData gets that empty model if the loader never
                    // replaces the element.
                    val hub = Ref.ObjectRef<MovieHubModel>().apply { element = MovieHubModel() }

                    val bannerDeferred = async { startBannerAsync(this@TabHomeScreenViewModel, bannerId, listBanner) }
                    val hubDeferred = async { HubLoader(hubId, this@TabHomeScreenViewModel, hub).load() }
                    // All fetches run at the same time. Their results are read only after every
                    // one has finished. The three jobs that edit listPlaylist hold listLock while
                    // they run, so their edits never interleave.
                    val listLock = Mutex()
                    awaitAll(
                        bannerDeferred,
                        async { listLock.withLock { startPlaylistAsync(this, categoryId, listPlaylist, auth) } },
                        hubDeferred,
                        async { listLock.withLock { startResumeVideoAsync(resumeVideo, listPlaylist) } },
                        async { listLock.withLock { startFavoriteAsync(this@TabHomeScreenViewModel, resumeVideo, auth, listPlaylist) } },
                        async {
                            // This job gets only listResumeVideo and never listPlaylist, so it
                            // runs outside listLock.
                            startRecommendationForYouAsync(
                                resumeVideo,
                                country,
                                listResumeVideo
                            )
                        }
                    )
                    // The row is inserted even when listResumeVideo is empty, which gives a
                    // recommendation row with no cards.
                    if (accountService.isLoggedIn && appParamService.appParams.recommendedForYou.enabled) {
                        val recommendedPlaylist = PlaylistModel().also {
                            it.title = context.getString(R.string.recommendation_for_you)
                            it.playlistStyle = PlaylistStyle.RECOMMENDATION_FOR_YOU
                            // map returns the same card objects after setting parentPlaylistId, so
                            // the cards in listResumeVideo are changed too.
                            it.cardList = listResumeVideo.map { card ->
                                card.parentPlaylistId = "Recommended For You"
                                card
                            }
                        }
                        // Place the row after the configured anchor playlist, otherwise after the personal rows
                        val idx = run {
                            val anchor = appParamService.appParams.recommendedForYou.anchor
                            // find returns the first playlist whose id matches the anchor, so with
                            // duplicate ids the row follows the first one.
                            val recommendationAnchor = if (listPlaylist.isNotEmpty() )listPlaylist.find { it.id == anchor } else null
                            if (recommendationAnchor != null) {
                                listPlaylist.indexOf(recommendationAnchor) + 1
                            } else {
                                // Example: [CONTINUE_WATCHING, FAVORITE, X] gives 2, which places
                                // the row after both personal rows. [FAVORITE, X] gives 1, and
                                // [CONTINUE_WATCHING, X] also gives 1. A list starting with
                                // anything else gives 0, so the row goes first.
                                when {
                                    listPlaylist.isEmpty() -> CONTINUE_WATCHING_PLAYLIST_INDEX
                                    listPlaylist[0].playlistStyle == PlaylistStyle.CONTINUE_WATCHING && listPlaylist.getOrNull(1)?.playlistStyle == PlaylistStyle.FAVORITE -> RECOMMENDATION_FOR_YOU_INDEX
                                    listPlaylist[0].playlistStyle == PlaylistStyle.FAVORITE -> FAVORITE_PLAYLIST_INDEX
                                    listPlaylist[0].playlistStyle == PlaylistStyle.CONTINUE_WATCHING && listPlaylist.getOrNull(1)?.playlistStyle != PlaylistStyle.FAVORITE -> FAVORITE_PLAYLIST_INDEX
                                    else -> CONTINUE_WATCHING_PLAYLIST_INDEX
                                }

                            }

                        }
                        // With the declared index values, idx is never larger than the list size.
                        // Index 2 is chosen only when two rows exist, 1 only when one exists, and
                        // the anchor case is at most the size.
                        listPlaylist.add(idx, recommendedPlaylist)
                    }
                    bannerData = listBanner
                    featuredData = listPlaylist
                    movieHubData = hub.element
                    // The fields above are assigned from the IO thread before this post, so they
                    // are already set when observers see READY.
                    _screenStatus.postValue(ScreenState.READY)
                }
            }
        }
    }


    /**
     * Internal, unlike the other backing fields, so other code in the module can set it. The
     * logged-in branch below leaves it LOADING and hands the update to the background refresh.
     */
    internal val _refreshPlayingBoxState = MutableLiveData<ScreenState>()

    val refreshPlayingBoxState: LiveData<ScreenState>
        get() = _refreshPlayingBoxState

    fun refreshPlaylistBox(listTitle : List<String>, country : String) {
        // A refresh already in flight makes later calls return without doing anything.
        if( _refreshPlayingBoxState.value == ScreenState.LOADING)
            return
        else if(!accountService.isLoggedIn) {
            // toMutableList copies only the list, so featuredData is replaced by a new list and
            // the screen's existing list is not edited in place.
            val list = featuredData.toMutableList()
            // Personal rows are dropped when signed out
            list.removeAll {
                it.playlistStyle == PlaylistStyle.CONTINUE_WATCHING || it.playlistStyle == PlaylistStyle.FAVORITE || it.playlistStyle == PlaylistStyle.RECOMMENDATION_FOR_YOU
            }
            featuredData = list
            _refreshPlayingBoxState.postValue(ScreenState.READY)
        }
        else {

            val list = featuredData.toMutableList()

            // Only the first personal row is marked as loading. Because the copy is shallow, the
            // flag is set on the same PlaylistModel object that featuredData still holds.
            val playingBox = list.firstOrNull {
                it.playlistStyle == PlaylistStyle.CONTINUE_WATCHING ||  it.playlistStyle ==PlaylistStyle.FAVORITE || it.playlistStyle == PlaylistStyle.RECOMMENDATION_FOR_YOU
            }
            playingBox?.isLoading = true

            _refreshPlayingBoxState.value = ScreenState.LOADING

            viewModelScope.launch(Dispatchers.IO) {
                // Calls a different refreshPlaylistBox overload, with the copied list and this
                // view model, not this method recursively.
                refreshPlaylistBox(list, this@TabHomeScreenViewModel, listTitle, country)
            }
        }
    }

    private val _deleteConwatchState = SingleLiveEvent<ActionLoadingState>()
    val deleteConwatchState: SingleLiveEvent<ActionLoadingState>
        get() = _deleteConwatchState

    fun triggerRemoveContinueWatching(data: CardModel) {
        if (_deleteConwatchState.value == ActionLoadingState.LOADING)
            return

        // Set synchronously, so a second tap before the coroutine starts already sees LOADING and
        // returns.
        _deleteConwatchState.value = ActionLoadingState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repository.deleteResumeVideo(
                    accountService.fullAccessToken,
                    data.id
                )
                // Any exception from the delete call ends as ERROR instead of leaving the state
                // stuck at LOADING.
                _deleteConwatchState.postValue(ActionLoadingState.READY)
            } catch (ex: Exception) {
                _deleteConwatchState.postValue(ActionLoadingState.ERROR)
            }
        }
    }

    fun undoRemoveContinueWatching(data: CardModel) {
        if (_deleteConwatchState.value == ActionLoadingState.LOADING)
            return

        _deleteConwatchState.value = ActionLoadingState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Undo re-posts the card's saved timePosition as watch history, which restores the
                // item at the point where it was left.
                repository.postVideoHistory(
                    accountService.fullAccessToken,
                    data.id,
                    data.timePosition
                )
                _deleteConwatchState.postValue(ActionLoadingState.UNDO)

            } catch (ex: Exception) {
                _deleteConwatchState.postValue(ActionLoadingState.ERROR)
            }
        }
    }


    /**
     * Builds cards only for videos whose visibility is 1 and keeps their order. All other videos
     * are skipped.
     */
    internal fun populateCardList(list: List<PlaylistVideo>, reminders: List<GetRemindersVideoAndStatus>): List<CardModel> {
        val tmpAsset = arrayListOf<CardModel>()
        for (video in list) {
            if(video.attributes.visibility == 1) {
                val asset = CardModel().also {
                    it.getData(video)
                    it.freeStreamingIndicatorEnabled =
                        appParamService.appParams.freeStreamingIndicator.enabled

                }
                tmpAsset.add(asset)
                // Each visible video is matched against every reminder by id. If several reminders
                // share an id, only the first one's status is applied, and a video with no match
                // keeps the card's default reminder state.
                val filteredList = reminders.filter {
                    it.id == video.id
                }
                if (filteredList.isNotEmpty()) {
                    asset.getStatusReminder(filteredList[0].status)
                }
            }
        }
        return tmpAsset
    }

    fun startPreloadMultiCategory(
        multiCategoryList : List<PlaylistModel>,
        context: Context
    ) {
        // Fire-and-forget: the launched job is not stored, so the preload can be cancelled only
        // when viewModelScope is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            preloadMultiCategories(multiCategoryList, context)
        }
    }
}
