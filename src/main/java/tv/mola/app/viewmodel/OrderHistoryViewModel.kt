/*
 * Fetches a user's order history and exposes it as OrderHistoryModel cards. start marks the screen
 * LOADING, then fetches the orders for the token on the IO dispatcher. Each order goes through
 * toOrderHistoryModel, which makes a further request for that order's subscription detail. The
 * finished list is posted to orderHistoryData, and half a second later screenStatus turns READY.
 * If the order request fails, neither LiveData is updated again, so the screen stays LOADING.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.response.OrderHistory
import tv.mola.app.model.OrderHistoryModel
import tv.mola.app.model.Payload
import tv.mola.app.model.Voucher
import tv.mola.app.model.VoucherAttributes
import tv.mola.app.model.ScreenState

class OrderHistoryViewModel (private val repository: HomeRepository) : ViewModel() {
    private val TAG = "[OrderHistoryViewModel]"

    private val _screenStatus: MutableLiveData<ScreenState> = MutableLiveData()

    private  val _orderHistoryData: MutableLiveData<List<tv.mola.app.model.OrderHistoryModel>> = MutableLiveData()

    val screenStatus : LiveData<ScreenState> get() = _screenStatus
    val orderHistoryData: LiveData<List<tv.mola.app.model.OrderHistoryModel>> get() = _orderHistoryData
    /**
     * Index of the selected tab, starting at 0; it is held by the ViewModel, so it lasts as long
     * as the ViewModel does.
     */
    var selectedTab = 0

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    fun start(token: String) {
        _screenStatus.value = ScreenState.LOADING
        viewModelScope.launch {

                val tempOrderHistoryList = mutableListOf<tv.mola.app.model.OrderHistoryModel>()
                /*
                 jalankan fungsi mengambil Order History dari server Order
                 */
                try {
                withContext(Dispatchers.IO){
                    val orderHistoryAsync = async {
                        // map calls the suspending converter on each order in turn, so n orders
                        // mean n subscription-detail requests, made one after another, before the
                        // list is filled. A failure of the order request itself propagates out of
                        // withContext to the catch below.
                        tempOrderHistoryList.addAll(repository.getOrderHistory(token).data.map { it.toOrderHistoryModel() })
                    }
                    val asyncTasks = arrayOf(orderHistoryAsync)
                    awaitAll(*asyncTasks)
                }
                } catch (e: Exception) {
                    // Returns without posting data or an error, which leaves screenStatus at
                    // LOADING.
                    return@launch
                }
                _orderHistoryData.postValue(tempOrderHistoryList)

            // READY is posted 500 ms after the list, so the data is already in place when the
            // screen state changes.
            delay(500)
                _screenStatus.postValue(ScreenState.READY)
        }
    }

    /**
     * The card's package name and description are the ordered subscription's (left blank when its
     * detail can't be had); the payload is what the checkout page needs to take the order up again.
     */
    private suspend fun OrderHistory.toOrderHistoryModel(): OrderHistoryModel {
        val order = attributes
        // A failed detail request yields null rather than failing the whole history, and that null
        // is what leaves the package name and description blank.
        val subscription = runCatching { repository.getSubscriptionDetail(order.subscriptionId).data.attributes }.getOrNull()
        return OrderHistoryModel(
            orderStatus = order.orderStatus,
            subscriptionId = order.subscriptionId,
            packageName = subscription?.title.orEmpty(),
            packageDescription = subscription?.description?.miniDescription.orEmpty(),
            pendingAt = order.pendingAt,
            paidAt = order.paidAt,
            voidAt = order.voidAt,
            createdAt = order.createdAt,
            payload = Payload(
                id = id,
                orderId = order.orderId.orEmpty(),
                orderStatus = order.orderStatus,
                voucher = Voucher(VoucherAttributes(order.promoCode, order.promoAmount.toInt(), order.paymentAmount.toInt()), order.promoCode),
                selectedPaymentMethodId = order.paymentMethodId
            )
        )
    }
}
