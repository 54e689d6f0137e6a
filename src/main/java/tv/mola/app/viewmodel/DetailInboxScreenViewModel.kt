/*
 * Loads one inbox message by id using a bearer token, fills an InboxModel from the response data,
 * and reports progress through screenStatusInbox. On success dataInbox is posted first, followed
 * 100 ms later by READY, so observers already hold the data when the ready state arrives.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.model.InboxModel
import tv.mola.app.model.ScreenState

class DetailInboxScreenViewModel(
    private val repository: HomeRepository
) :  ViewModel() {

    private val TAG = "[InboxScreenVM]"

    private val _screenStatusInbox = MutableLiveData<ScreenState>()
    val screenStatusInbox: LiveData<ScreenState> get() = _screenStatusInbox
    val dataInbox = MutableLiveData<InboxModel>()

    /**
     * LOADING is posted first. If the fetch throws, ERROR is posted and the coroutine returns
     * early.
     */
    fun start(bearerToken: String, idInbox: String) {
        viewModelScope.launch {
            _screenStatusInbox.postValue(ScreenState.LOADING)
            try {
                val response = repository.getDetailInbox(bearerToken, idInbox)
                // A new model is built for each call, so an earlier load's data is replaced rather
                // than merged.
                val inboxModel = InboxModel()
                inboxModel.setData(response.data)
                dataInbox.postValue(inboxModel)
                delay(100)
            } catch (e: Exception) {
                _screenStatusInbox.postValue(ScreenState.ERROR(e.message ?: ""))
                return@launch
            }

            // Reached only when the fetch and post above completed without an exception.
            try {
                _screenStatusInbox.postValue(ScreenState.READY)
            } catch (ignore: Exception) {}
        }
    }
}
