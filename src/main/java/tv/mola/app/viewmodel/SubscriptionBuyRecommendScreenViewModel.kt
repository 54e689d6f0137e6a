/*
 * Exposes a read-only LiveData list of subscription units backed by a private mutable copy, and a
 * request method that launches its work on the IO dispatcher inside viewModelScope, so that work
 * is cancelled when the ViewModel is cleared.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.model.SubscriptionUnitModel

class SubscriptionBuyRecommendScreenViewModel (
    private val repository: HomeRepository
) : ViewModel(){
    private val TAG                     = "[SubBuyRecommendVM]"
    private val _subscriptionData        = MutableLiveData<List<SubscriptionUnitModel>>()
    val subscriptionData: LiveData<List<SubscriptionUnitModel>>   get() = _subscriptionData

    fun getSubscriptionBuyRecommend(auth: String = "", videoId: String, playlistId: String) {
        viewModelScope.launch(Dispatchers.IO) {

        }
    }
}
