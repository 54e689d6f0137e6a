/*
 * Extends ShoppingViewModel with a LiveShowApi client and observable holders for live rooms,
 * categories, goods, reservations and subscription results. The class defines no methods, so any
 * value reaching these holders is set by code outside this class while UI code observes them.
 * Every holder is a val, so observers attached once stay attached for the model's lifetime.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import com.zalsaro.network.bean.LiveRoomData
import com.zalsaro.network.bean.liveShow.CreateLiveShowReservationData
import com.zalsaro.network.bean.liveShow.LiveShowAddRoomData
import com.zalsaro.network.bean.liveShow.LiveShowCategoryData
import com.zalsaro.network.bean.liveShow.LiveShowGoodsListData
import com.zalsaro.network.bean.liveShow.LiveShowReservation
import com.zalsaro.network.bean.liveShow.LiveShowRoomData
import com.zalsaro.network.bean.liveShow.SubscribeReservationData
import com.zalsaro.network.bean.shop.GoodsListData
import api.LiveShowApi
import client.ApiClient

class LiveShoppingViewModel : ShoppingViewModel() {
    /**
     * Private, so only code in this class can reach the live-show API client; it is created once
     * per model instance.
     */
    private val liveShowApi: LiveShowApi = ApiClient.requestLiveShow()
    val liveShowRoomLive: MutableLiveData<LiveShowRoomData> = MutableLiveData()

    val liveRoomListLive: MutableLiveData<List<LiveRoomData.Live>> = MutableLiveData()

    val liveShowCategoryLive: MutableLiveData<List<LiveShowCategoryData.Category>> = MutableLiveData()

    val liveShowAddRoomLive: MutableLiveData<LiveShowAddRoomData> = MutableLiveData()

    /**
     * Created without an initial value, so observers receive nothing until a Boolean is first set.
     */
    val liveShowEnabledLive = MutableLiveData<Boolean>()

    val liveShowActiveLive = MutableLiveData<Boolean>()

    val liveShowGoodsLive: MutableLiveData<List<LiveShowGoodsListData.Goods>> = MutableLiveData()


    val liveShowReservationsLive: MutableLiveData<List<LiveShowReservation>> = MutableLiveData()

    val liveShowReservationsPageLive: MutableLiveData<List<LiveShowReservation>> = MutableLiveData()

    val createReservationLive: MutableLiveData<CreateLiveShowReservationData> = MutableLiveData()

    val goodsListLive = MutableLiveData<GoodsListData>()

    val subscribeReservationLive: MutableLiveData<SubscribeReservationData> = MutableLiveData()

    val liveShowReservationsExtraLive: MutableLiveData<List<LiveShowReservation>> = MutableLiveData()
}
