/*
 * Loads the inbox categories and tracks the selected inbox tab. start() fetches categories from
 * the repository, wraps each one in a CategoryInboxModel, and posts the list to categoryMenu. The
 * category status goes LOADING, then READY, whether or not the fetch succeeded.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.model.CategoryInboxModel
import tv.mola.app.model.ScreenState

class InboxScreenViewModel(private val repository: HomeRepository) : ViewModel() {
    private val TAG = "[InboxScreenVM]"

    private val _screenStatusCategory = MutableLiveData<ScreenState>()
    val screenStatusCategory : LiveData<ScreenState> = _screenStatusCategory

    val categoryMenu: MutableLiveData<List<CategoryInboxModel>> = MutableLiveData()

    var selectedTab : Int = 0
        /**
         * The setter is private, so only saveSelectedTab changes the index.
         */
        private set

    fun saveSelectedTab(index : Int) {
        selectedTab = index
    }

    fun start() {
        viewModelScope.launch {
            val listInbox = mutableListOf<CategoryInboxModel>()

            _screenStatusCategory.postValue(ScreenState.LOADING)
            try {
                val responseCategoryInbox = repository.getCategoriesInbox()
                // A null data field leaves the list empty, and an empty list is still posted with
                // READY.
                responseCategoryInbox.data?.forEach {
                    val model = CategoryInboxModel()
                    model.setData(it)
                    listInbox.add(model)
                }
                categoryMenu.postValue(listInbox)
                _screenStatusCategory.postValue(ScreenState.READY)
            } catch (exc : Exception) {
                categoryMenu.postValue(listInbox)
                _screenStatusCategory.postValue(ScreenState.READY)
            }
        }
    }
}
