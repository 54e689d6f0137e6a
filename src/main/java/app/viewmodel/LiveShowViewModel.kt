/*
 * Holds the observable state for live-show screens: one live service handle and a set of
 * MutableLiveData holders, one per kind of result. No method here writes to them, so code that
 * posts and observes results uses these public fields directly.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData

import api.LiveShowService

import app.network.ApiClient

import com.zalsaro.network.bean.LiveRoomData
import com.zalsaro.network.bean.liveShow.CreateLiveShowReservationData
import com.zalsaro.network.bean.liveShow.LiveShowAddRoomData
import com.zalsaro.network.bean.liveShow.LiveShowCategoryData
import com.zalsaro.network.bean.liveShow.LiveShowGoodsListData
import com.zalsaro.network.bean.liveShow.LiveShowReservation
import com.zalsaro.network.bean.liveShow.LiveShowRoomData
import com.zalsaro.network.bean.liveShow.SubscribeReservationData
import com.zalsaro.network.bean.shop.GoodsListData

class LiveShowViewModel : ShopViewModel() {
    /**
     * Fetched from ApiClient once, when the view model is constructed, and kept public so callers
     * can send requests through it.
     */
    val liveShowService: LiveShowService = ApiClient.getLiveService()
    val roomData = MutableLiveData<LiveShowRoomData?>()
    val liveRooms = MutableLiveData<List<LiveRoomData.Live>>()
    val categories = MutableLiveData<List<LiveShowCategoryData.Category?>>()
    val addRoomResult = MutableLiveData<LiveShowAddRoomData>()
    val reservationSuccess = MutableLiveData<Boolean>()
    val cancelSuccess = MutableLiveData<Boolean>()
    val goodsList = MutableLiveData<List<LiveShowGoodsListData.Goods>>()
    val reservations = MutableLiveData<List<LiveShowReservation>>()
    /**
     * Unlike reservations, this holder's type allows a null list, so observers must handle null.
     */
    val reservationsResult = MutableLiveData<List<LiveShowReservation>?>()
    val createReservationResult = MutableLiveData<CreateLiveShowReservationData>()
    val goodsListData = MutableLiveData<GoodsListData>()
    val subscribeResult = MutableLiveData<SubscribeReservationData>()
    val subscribedReservations = MutableLiveData<List<LiveShowReservation>>()
}
