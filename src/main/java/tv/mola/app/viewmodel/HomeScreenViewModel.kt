/*
 * Loads the home screen's tab menu and keeps tab state for the view. start() looks up the playlist
 * root by a fixed id, fetches that root's playlists in the stored language, and makes one
 * MenuModel per playlist of the first returned data item. It then builds one TabHomeScreenView per
 * menu entry on the main thread. screenStatus goes INITIAL, then LOADING, then READY or ERROR, and
 * setScreenIdle() moves it to IDLE. The adapter, its saved Parcelable state and the selected tab
 * index are kept here so the view can restore them.
 */
package tv.mola.app.viewmodel

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.mola.app.adapter.TabScreenAdapter
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.model.MenuModel
import tv.mola.app.model.ScreenState
import tv.mola.app.view.TabHomeScreenView

class HomeScreenViewModel(
    private val repository: HomeRepository,
    private val sharedPrefService: SharedPrefService
) :
    ViewModel() {
    private val TAG = "[HomeScreenVM]"
    private val ADAPTER_TAG = "adapter"
    private val PLAYLIST_ROOT_ID = "playlists-root"
    private val FEATURED_TITLE = "Home"
    private val FEATURED_ID = "home-new"

    /**
     * Status is set directly on the main thread and with postValue from the IO coroutine in
     * start().
     */
    private val _screenStatus = MutableLiveData<ScreenState>()
    val screenStatus : LiveData<ScreenState> = _screenStatus

    var menuList : List<MenuModel> = emptyList()
    var screenList : List<Fragment> = emptyList()

    var selectedTab : Int = 0
    var tabAdapter : TabScreenAdapter? = null
    var tabAdapterBundle : Parcelable? = null

    init {
        _screenStatus.value = ScreenState.INITIAL
    }

    /**
     * Returns null until saveAdapterState has been called.
     */
    fun restoreAdapterState(): Parcelable? {
        return tabAdapterBundle
    }

    fun saveAdapter(adapter: TabScreenAdapter) {
        tabAdapter = adapter
    }

    fun saveAdapterState(state: Parcelable) {
        tabAdapterBundle = state
    }

    /**
     * Sets the same field as saveAdapter, so the later of the two calls wins.
     */
    fun saveTabAdapter(adapter: TabScreenAdapter) {
        tabAdapter = adapter
    }

    fun saveTabIndex(index: Int) {
        selectedTab = index
    }

    fun setScreenIdle() {
        _screenStatus.value = ScreenState.IDLE
    }

    fun start() {
        _screenStatus.value = ScreenState.LOADING
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val menuList = mutableListOf<MenuModel>()
                val paramSource = PLAYLIST_ROOT_ID
                val rootResponse = repository.getPlaylistRoot(paramSource)
                val playlistsId = rootResponse.data.attributes.playlistsId
                val languageId = sharedPrefService.getlanguageId()
                val tabResponse =
                    repository.getPlaylistData(playlistsId, languageId)
                // first() throws when data is empty, and the catch below turns that into ERROR.
                val firstData = tabResponse.data.first()
                firstData.attributes.playlists.forEach {
                    menuList.add(MenuModel(it.attributes.title, it.id))
                }
                // menuList is assigned before screenList, and READY is posted only after both, so
                // observers see matching lists.
                this@HomeScreenViewModel.menuList = menuList

                // Tab fragments are created on the main thread
                withContext(Dispatchers.Main) {
                    // Only index 0 gets the true flag. With three playlists, the first view is
                    // built with true and the other two without it.
                    val screenList = menuList.mapIndexed {index, it ->
                        if (index == 0) TabHomeScreenView(it.id, true) else TabHomeScreenView(it.id)
                    }
                    this@HomeScreenViewModel.screenList = screenList
                }
                // postValue is needed because this line runs back on the IO dispatcher after
                // withContext returns.
                _screenStatus.postValue(ScreenState.READY)
            } catch (exc: Exception) {
                // Any failure in the chain, whether a network error or empty data, ends in ERROR
                // with an empty message.
                _screenStatus.postValue(ScreenState.ERROR(""))
            }
        }
    }
}
