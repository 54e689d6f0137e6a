/*
 * Holds the data for a category screen (banners, playlists, card lists and page models) and
 * exposes its sort order, load status and favorite-action status to the UI as read-only LiveData
 * over mutable backing fields. start sets the status to LOADING on the main thread, then runs
 * loadCategoryScreen on the IO dispatcher. The preload and favorite entry points also launch their
 * work on IO in viewModelScope, which is cancelled when the ViewModel is cleared. populateCardList
 * turns playlist videos into cards, and sortPlaylist replaces the cached lists with reordered
 * copies whenever a sort is chosen.
 */
package tv.mola.app.viewmodel

import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.mola.app.core.model.AppParamsDataModel
import tv.mola.app.core.model.MovieHubModel
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.response.GetRemindersVideoAndStatus
import tv.mola.app.core.retrofit.response.PlaylistVideo
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.SingleLiveEvent
import tv.mola.app.model.ActionLoadingState
import tv.mola.app.model.ActionViewState
import tv.mola.app.model.BannerModel
import tv.mola.app.model.CardModel
import tv.mola.app.model.CategoryPageModel
import tv.mola.app.model.PlaylistModel
import tv.mola.app.model.ScreenState
import tv.mola.app.utils.GlideApp

class CategoryScreenViewModel(
    internal val repository: HomeRepository,
    internal val sharedPrefService: SharedPrefService,
    private val appParamService: AppParamService
): ViewModel() {
    private val TAG = "[CategoryScreenVM]"
    internal val BANNER_ID_PREFIX = "landing-page-"
    internal val _screenStatus = MutableLiveData<ScreenState>()

    var bannerList: List<BannerModel> = listOf()
        internal set
    var multiCategoryList: List<PlaylistModel> = listOf()
        internal set
    var singleCategoryList: List<CardModel> = listOf()
        internal set
    var categoryPageData = CategoryPageModel()
        internal set
    var movieHubData = MovieHubModel()
        internal set

    var hasChildPlaylist = false
        internal set
    var isMultiPlaylist = false

    enum class SortState {
        DEFAULT,
        NEWEST,
        OLDEST,
        NAME_ASCENDING,
        NAME_DESCENDING
    }

    /**
     * Saved scroll position, written only through setScrollState so the screen can restore it
     * later.
     */
    var stateParcel: Parcelable? = null
        private set
    private val _sortState = MutableLiveData<SortState>()
    private var preloadImageJob: Job? = null

    internal val _favoriteViewState = MutableLiveData<ActionViewState>()
    internal val _favoriteLoadingState = SingleLiveEvent<ActionLoadingState>()

    val screenStatus: LiveData<ScreenState>
        get() = _screenStatus

    val sortState: LiveData<SortState>
        get() = _sortState

    val favoriteViewState: LiveData<ActionViewState>
        get() = _favoriteViewState

    val favoriteLoadingState: SingleLiveEvent<ActionLoadingState>
        get() = _favoriteLoadingState

    init {
        // Seeding DEFAULT here gives sortState observers a value as soon as they subscribe, before
        // any sort is picked.
        _sortState.value = SortState.DEFAULT
    }

    fun setScrollState(parcelable: Parcelable?) {
        stateParcel = parcelable
    }

    /**
     * Downloads only the low-resolution URL at its original size and caches the source bytes on
     * disk. The returned FutureTarget lets the caller block for the file or cancel the request.
     */
    private fun downloadImage(originalImage: String, lowResImageUrl:String, context: Context): FutureTarget<File> {
        return GlideApp.with(context)
            .downloadOnly()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .load(lowResImageUrl)
            .submit(SIZE_ORIGINAL, SIZE_ORIGINAL)
    }

    /**
     * Builds one card per video in list order. Each card's index records its position in the
     * input, which the DEFAULT sort later uses to restore this order.
     */
    internal fun populateCardList(list: List<PlaylistVideo>, reminders: List<GetRemindersVideoAndStatus>): List<CardModel> {
        val temp: MutableList<CardModel> = mutableListOf()
        list.forEach { m ->
            val card = CardModel()
            card.getData(m)
            card.index = list.indexOf(m)
            // The free-streaming flag is read from the app params for every card, so all cards in
            // one call share the same value.
            card.freeStreamingIndicatorEnabled = appParamService.appParams.freeStreamingIndicator.enabled
            temp.add(card)

            // Collects every reminder whose id matches the video. Only the first match's status is
            // applied, and a card with no match keeps its default reminder state.
            val remindersList = mutableListOf<GetRemindersVideoAndStatus>()
            reminders.forEach { r ->
                if (r.id == m.id) {
                    remindersList.add(r)
                }
            }
            remindersList.let { rl ->
                if (rl.isNotEmpty()) {
                    card.getStatusReminder(rl[0].status)
                }
            }
        }
        return temp
    }

    /**
     * Publishes the new state first, then reorders. With exactly one playlist, its cards are
     * sorted and the playlist list is kept. With several playlists, the playlists themselves are
     * sorted, but NEWEST and OLDEST leave them unchanged. singleCategoryList is sorted in every
     * case.
     */
    fun sortPlaylist(state: SortState) {
        _sortState.value = state
        when (state) {
            SortState.DEFAULT -> {
                multiCategoryList = if (multiCategoryList.size == 1) {
                    multiCategoryList.first().cardList = multiCategoryList.first().cardList.sortedBy { it.index }
                    multiCategoryList
                } else {
                    multiCategoryList.sortedBy { it.index }
                }
                singleCategoryList = singleCategoryList.sortedBy { it.index }
            }
            SortState.NEWEST -> {
                // Kotlin orders null below any value, so a descending sort by releaseDate already
                // places undated cards last without splitting the list.
                if (multiCategoryList.size == 1) {
                    multiCategoryList.first().cardList = multiCategoryList.first().cardList.sortedByDescending { it.releaseDate }
                }
                singleCategoryList = singleCategoryList.sortedByDescending { it.releaseDate }
            }
            // An ascending sort would put null release dates first. Splitting the list keeps, for
            // example, dates [null, 2, 1] ordered as [1, 2, null].
            SortState.OLDEST -> {
                // Dated cards first by release date, undated ones after them in their original order
                if (multiCategoryList.size == 1) {
                    multiCategoryList.first().cardList = multiCategoryList.first().cardList.filter {
                        it.releaseDate != null
                    }.sortedBy { it.releaseDate }.toMutableList().apply {
                        addAll(multiCategoryList.first().cardList.filter {
                            it.releaseDate == null
                        }.sortedBy { it.index })
                    }
                }
                singleCategoryList = singleCategoryList.filter {
                    it.releaseDate != null
                }.sortedBy { it.releaseDate }.toMutableList().apply {
                    addAll(singleCategoryList.filter {
                        it.releaseDate == null
                    }.sortedBy { it.index })
                }
            }
            SortState.NAME_ASCENDING -> {
                // Title sorts are stable, so cards or playlists with equal titles keep their
                // current relative order.
                multiCategoryList = if (multiCategoryList.size == 1) {
                    multiCategoryList.first().cardList = multiCategoryList.first().cardList.sortedBy { it.title }
                    multiCategoryList
                } else {
                    multiCategoryList.sortedBy { it.title }
                }
                singleCategoryList = singleCategoryList.sortedBy { it.title }
            }
            SortState.NAME_DESCENDING -> {
                // In the single-playlist case, only the playlist's cardList is replaced and
                // multiCategoryList is not reassigned, which has the same effect as the other
                // branches.
                if (multiCategoryList.size == 1) {
                    multiCategoryList.first().cardList = multiCategoryList.first().cardList.sortedByDescending { it.title }
                } else {
                    multiCategoryList = multiCategoryList.sortedByDescending { it.title }
                }
                singleCategoryList = singleCategoryList.sortedByDescending { it.title }
            }
        }
    }

    fun start(auth: String, country: String, card: CardModel, classementModel: List<AppParamsDataModel>) {
        viewModelScope.launch {
            // LOADING is set on the main thread before the IO switch, so observers see it before
            // any loading work starts.
            _screenStatus.value = ScreenState.LOADING
            withContext(Dispatchers.IO) {
                // The IO scope is passed along so that work started inside loadCategoryScreen is
                // tied to this launch.
                loadCategoryScreen(this, card, auth, classementModel)
            }
        }
    }

    /**
     * Runs the preload on IO because image downloads block. The context is passed through
     * unchanged.
     */
    fun startPreloadMultiCategory(multiCategoryList: List<PlaylistModel>, context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            preloadMultiCategories(multiCategoryList, context)
        }
    }

    fun startPreloadSingleCategory(singleCategoryList: List<CardModel>, context: Context, categoryPageModel: CategoryPageModel) {
        viewModelScope.launch(Dispatchers.IO) {
            preloadSingleCategories(singleCategoryList, categoryPageModel, context)
        }
    }

    fun triggerFavorite(auth: String, videoId: String) {
        // Ignores repeated taps while a toggle is still in flight. Whatever toggleFavorite or its
        // observers set next decides when another tap is accepted.
        if (_favoriteLoadingState.value == ActionLoadingState.LOADING) {
            return
        }
        // LOADING is set synchronously before the coroutine starts, so a second call made right
        // after sees it. This setter must run on the main thread.
        _favoriteLoadingState.value = ActionLoadingState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            toggleFavorite(videoId, auth)
        }
    }
}
