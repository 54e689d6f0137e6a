/*
 * Fetches a subscription's payment and subscription details from HomeRepository and can stop a
 * subscription, all on the IO dispatcher inside viewModelScope. Fetched data goes out through
 * LiveData, load errors through a StateFlow screen state, and a success message through a
 * SharedFlow.
 */
package tv.mola.app.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import tv.mola.app.R
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.core.retrofit.response.PaymentDetailResponse
import tv.mola.app.core.retrofit.response.UserDetailSubscriptionResponse
import tv.mola.app.model.ScreenState

class SubscriptionDetailScreenViewModel(val context: Context, val repository: HomeRepository) : ViewModel() {
    private val TAG = "[SubDetailScreenVM]"

    private val _paymentData = MutableLiveData<PaymentDetailResponse>()
    private val _subscriptionData = MutableLiveData<UserDetailSubscriptionResponse>()
    private val _localStatus = MutableSharedFlow<String>()

    /**
     * Starts as LOADING; in this class it is only ever changed to ERROR, never to a success state.
     */
    private val _localScreen = MutableStateFlow<ScreenState>(ScreenState.LOADING)
    val globalScreen: StateFlow<ScreenState> = _localScreen
    val globalStatus: SharedFlow<String> = _localStatus

    val paymentData: LiveData<PaymentDetailResponse> = _paymentData
    val subscriptionData: LiveData<UserDetailSubscriptionResponse> = _subscriptionData


    /**
     * The two calls run in order, so if paymentDetail throws, userDetailSubscription is never
     * called; payment data already posted stays even if the second call then fails.
     */
    fun getPaymentDetail(auth: String = "", orderId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val respData = repository.paymentDetail(auth, orderId)
                // postValue is used because this runs on an IO thread, where setValue would throw.
                _paymentData.postValue(respData)

                val resp = repository.userDetailSubscription(auth, orderId)
                _subscriptionData.postValue(resp)
            } catch (e: Exception) {
                // A null exception message becomes the text "null".
                _localScreen.emit(ScreenState.ERROR(e.message.toString()))
            }
        }
    }

    fun stopSubscription(auth: String = "", idUserSubscription: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resp = repository.stopSubscription(auth, idUserSubscription)
                // The match ignores case, so "OK" also counts; any other reply emits nothing.
                if (resp.data.equals("ok", true)) {
                    val successStopSubs = context.getString(R.string.notif_subscription_non_active)
                    // With no replay buffer, only collectors active at this moment receive the
                    // message.
                    _localStatus.emit(successStopSubs)
                }
            } catch (e: Exception) {
                // failures are ignored
            }
        }
    }
}
