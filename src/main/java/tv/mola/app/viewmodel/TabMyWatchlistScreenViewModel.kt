/*
 * Loads one watchlist list from HomeRepository on the IO dispatcher and exposes it, with a screen
 * state, through LiveData. Every successful load or list change goes through publish(), which
 * replaces myFavoriteModel and posts its items with READY or EMPTY, so that model is also the
 * paging cursor for loadNextPage(). start() must run first because it sets the sort order the
 * later requests reuse. Reminder and continue-watching actions report through their own
 * ActionLoadingState streams.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.service.AccountService
import tv.mola.app.model.ActionLoadingState
import tv.mola.app.model.MyWatchlistDataModel
import tv.mola.app.model.MyWatchlistModel
import tv.mola.app.model.ScreenState
import tv.mola.app.model.constant.MyWatchlistType

/**
 * One watchlist tab: favourites (1), reminders (2) or continue watching (3, paged), with the
 * reminder toggle and the removal (and undo) of watched videos.
 */
class TabMyWatchlistScreenViewModel(
    private val movieRepository: HomeRepository,
    private val accountService: AccountService
) : ViewModel() {
    private val _screenStatus = MutableLiveData<ScreenState>()
    val screenStatus: LiveData<ScreenState> get() = _screenStatus

    private val _myFavoriteData = MutableLiveData<List<MyWatchlistDataModel>>()
    val myFavoriteData: LiveData<List<MyWatchlistDataModel>> get() = _myFavoriteData

    /**
     * The last published model; loadNextPage reads its hasNext and lastId, and removal filters its
     * data.
     */
    var myFavoriteModel = MyWatchlistModel()
        private set

    private val _reminderLoadingState = MutableLiveData<ActionLoadingState>()
    val reminderLoadingState: LiveData<ActionLoadingState> get() = _reminderLoadingState

    /**
     * The toggled item with its flag flipped, paired with its list position so the screen can
     * update that one row.
     */
    private val _reminderState = MutableLiveData<Pair<MyWatchlistDataModel, Int>>()
    val reminderState: LiveData<Pair<MyWatchlistDataModel, Int>> get() = _reminderState

    private val _deleteConwatchState = MutableLiveData<ActionLoadingState>()
    val deleteConwatchState: LiveData<ActionLoadingState> get() = _deleteConwatchState

    /**
     * Kept from start() so later pages and the reload after an undo use the same order.
     */
    private var order = "desc"

    /**
     * Kept so loadNextPage can skip while a page request is still running.
     */
    private var nextPageJob: Job? = null

    fun start(categoryId: Int, order: String) {
        this.order = order
        // Set with value before launching, so start() must be called on the main thread; results
        // from the IO coroutine use postValue.
        _screenStatus.value = ScreenState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val auth = accountService.fullAccessToken
                val model = MyWatchlistModel()
                // Any id other than FAVORITE or REMINDER, CONTINUE_WATCHING included, loads resume
                // videos.
                when (categoryId) {
                    MyWatchlistType.FAVORITE -> model.getData(movieRepository.getFavorites(auth, order = order))
                    MyWatchlistType.REMINDER -> model.getData(movieRepository.getReminders(auth, order))
                    else -> model.getData(movieRepository.getAllResumeVideo(auth, order))
                }
                publish(model)
            } catch (e: Exception) {
                // A null message becomes an empty string in the error state.
                _screenStatus.postValue(ScreenState.ERROR(e.message.orEmpty()))
            }
        }
    }

    // Only continue watching comes in pages.
    fun loadNextPage(categoryId: Int) {
        // Returns early for other tabs, when the last page reported no next one, or while a page
        // request is in flight, so a fast scroll does not ask for the same lastId twice.
        if (categoryId != MyWatchlistType.CONTINUE_WATCHING || !myFavoriteModel.hasNext || nextPageJob?.isActive == true) return
        nextPageJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val auth = accountService.fullAccessToken
                // Reuses the published model, passing its lastId as the cursor and isFirstTime =
                // false, then publishes the same object again.
                val model = myFavoriteModel
                model.getData(movieRepository.getAllResumeVideo(auth, order, lastId = model.lastId), isFirstTime = false)
                publish(model)
            } catch (e: Exception) {
                // the list stays as it is
            }
        }
    }

    fun triggerReminder(data: MyWatchlistDataModel, position: Int) {
        // Guests get NEED_LOGIN and no request is made.
        if (!accountService.isLoggedIn) {
            _reminderLoadingState.value = ActionLoadingState.NEED_LOGIN
            return
        }
        // A tap while a toggle is loading is ignored; this check and the LOADING assignment both
        // use value, so they must run on the main thread.
        if (_reminderLoadingState.value == ActionLoadingState.LOADING) return
        _reminderLoadingState.value = ActionLoadingState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val auth = accountService.fullAccessToken
                // The request follows the item's current flag: set means delete, unset means add.
                if (data.isReminder) movieRepository.deleteReminder(auth, data.id)
                else movieRepository.addReminder(auth, data.id)
                // Posts a copy with the flag flipped; the published list is not changed here.
                _reminderState.postValue(data.copy(isReminder = !data.isReminder) to position)
                _reminderLoadingState.postValue(ActionLoadingState.READY)
            } catch (e: Exception) {
                _reminderLoadingState.postValue(ActionLoadingState.ERROR)
            }
        }
    }

    fun triggerRemoveContinueWatching(data: MyWatchlistDataModel, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                movieRepository.deleteResumeVideo(accountService.fullAccessToken, data.id)
                // Drops only the entry at position whose id still matches, so a list that shifted
                // since the tap keeps its items; e.g. if position 2 now holds another id, nothing
                // is removed.
                publish(myFavoriteModel.apply { this.data = this.data.filterIndexed { i, item -> !(i == position && item.id == data.id) } })
                _deleteConwatchState.postValue(ActionLoadingState.READY)
            } catch (e: Exception) {
                _deleteConwatchState.postValue(ActionLoadingState.ERROR)
            }
        }
    }

    // Puts the removed video back at its watched position, then reloads the list.
    fun undoRemoveContinueWatching(data: MyWatchlistDataModel) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                movieRepository.postVideoHistory(accountService.fullAccessToken, data.id, data.timePosition)
                // UNDO is posted once the history write succeeds, before the reload; a failing
                // reload then posts ERROR after it.
                _deleteConwatchState.postValue(ActionLoadingState.UNDO)
                // A fresh model reloads the first page in the saved order, replacing any pages
                // loaded earlier.
                val model = MyWatchlistModel()
                model.getData(movieRepository.getAllResumeVideo(accountService.fullAccessToken, order))
                publish(model)
            } catch (e: Exception) {
                _deleteConwatchState.postValue(ActionLoadingState.ERROR)
            }
        }
    }

    fun deleteAllContinueWatching() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                movieRepository.deleteAllContinueWatching(accountService.fullAccessToken)
                // On success only the list and screen state change; deleteConwatchState is posted
                // only on failure.
                publish(MyWatchlistModel())
            } catch (e: Exception) {
                _deleteConwatchState.postValue(ActionLoadingState.ERROR)
            }
        }
    }

    /**
     * Every load path ends here: the model becomes the paging cursor and the screen state follows
     * the list, EMPTY for no items and READY otherwise.
     */
    private fun publish(model: MyWatchlistModel) {
        myFavoriteModel = model
        _myFavoriteData.postValue(model.data)
        _screenStatus.postValue(if (model.data.isEmpty()) ScreenState.EMPTY else ScreenState.READY)
    }
}
