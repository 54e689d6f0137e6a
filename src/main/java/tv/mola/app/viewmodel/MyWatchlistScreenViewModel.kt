/*
 * Holds the watchlist's tab menu and the selected tab index as LiveData for the screen. start()
 * builds the three-entry menu in place without calling the repository, and only setInitialized()
 * stops later start() calls from building it again.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import tv.mola.app.R
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.response.MyWatchlistCategoryData
import tv.mola.app.core.retrofit.response.MyWatchlistCategoryResponse
import tv.mola.app.model.MyWatchlistCategoryModel

/**
 * The watchlist's tabs (favourites 1, reminders 2, continue watching 3) and the tab last selected.
 */
class MyWatchlistScreenViewModel(private val movieRepository: HomeRepository) : ViewModel() {
    private val _categoryMenu = MutableLiveData<MyWatchlistCategoryModel>()
    val categoryMenu: LiveData<MyWatchlistCategoryModel> get() = _categoryMenu

    private val _selectedTab = MutableLiveData<Int>()
    val selectedTab: LiveData<Int> get() = _selectedTab

    /**
     * Stays false until setInitialized() is called; start() reads it but never sets it, so each
     * start() before that call posts a new menu.
     */
    var isInitialized = false
        private set

    fun start() {
        if (isInitialized) return
        // Assigned with value rather than postValue, so start() must run on the main thread;
        // observers get the menu at once.
        _categoryMenu.value = MyWatchlistCategoryModel().apply {
            getData(
                MyWatchlistCategoryResponse(
                    listOf(
                        MyWatchlistCategoryData(1, "favorite", R.string.my_favorite),
                        MyWatchlistCategoryData(2, "reminder", R.string.reminder),
                        MyWatchlistCategoryData(3, "continue_watching", R.string.continue_watching)
                    )
                )
            )
        }
    }

    fun setInitialized() {
        isInitialized = true
    }

    /**
     * Also set with value, so it must be called on the main thread; the index is stored as given,
     * with no range check.
     */
    fun saveSelectedTab(index: Int) {
        _selectedTab.value = index
    }
}
