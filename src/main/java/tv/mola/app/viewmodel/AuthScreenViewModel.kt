package tv.mola.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import tv.mola.app.core.retrofit.AccountRepository
import tv.mola.app.core.retrofit.HomeRepository

class AuthScreenViewModel(
    private val repository: AccountRepository,
    private val homeRepository: HomeRepository
) : ViewModel() {

    // This LiveData holds the selected tab index
    val selectedTab = MutableLiveData<Int>()

    // Does nothing
    fun start() {
    }

    // Save selected tab index
    fun saveSelectedTab(index: Int) {
        // Assigning value must happen on the main thread; from a background thread use postValue.
        selectedTab.value = index // Store the selected tab index
    }
}
