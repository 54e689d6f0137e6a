/*
 * Filters a list of order history entries by the selected tab title and publishes the result
 * through LiveData for the screen to observe. Each call to start works off the main thread and
 * posts either the whole list or the entries whose orderStatus matches the tab.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.mola.app.model.OrderHistoryModel

class TabOrderHistoryViewModel : ViewModel() {

    private val _orderHistory = MutableLiveData<List<OrderHistoryModel>>()
    val orderHistory: LiveData<List<OrderHistoryModel>> get() = _orderHistory

    fun start(tabTitle: String, orderHistoryData: List<OrderHistoryModel>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // A title other than these four matches no branch, so nothing is posted and
                // observers keep whatever list they had before.
                when (tabTitle) {
                    "All" -> {
                        _orderHistory.postValue(orderHistoryData)
                    }
                    "Success" -> {
                        val filtered = orderHistoryData.filter { it.orderStatus == 2 }
                        _orderHistory.postValue(filtered)
                    }
                    "Waiting" -> {
                        // Statuses 0 and 1 both count as waiting; for example, entries with
                        // statuses [0, 1, 2, 3] post only the first two.
                        val filtered = orderHistoryData.filter {
                            it.orderStatus == 0 || it.orderStatus == 1
                        }
                        _orderHistory.postValue(filtered)
                    }
                    "Failed" -> {
                        val filtered = orderHistoryData.filter { it.orderStatus == 3 }
                        _orderHistory.postValue(filtered)
                    }
                }
            }
        }
    }
}
