/*
 * Holds the shopping screens' observable state, with one MutableLiveData per kind of result. These
 * cover categories, goods lists and detail, cart, favorites, addresses, orders, purchase,
 * logistics and search history. The class declares no methods, so nothing here fills these
 * holders. A subclass or other holder of the view model must post to them, and observers see the
 * latest value of each.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.shop.AddressData
import com.zalsaro.network.bean.shop.BuyData
import com.zalsaro.network.bean.shop.CartAddData
import com.zalsaro.network.bean.shop.CartListData
import com.zalsaro.network.bean.shop.FavoritesListData
import com.zalsaro.network.bean.shop.GoodsCategoryData
import com.zalsaro.network.bean.shop.GoodsDetailData
import com.zalsaro.network.bean.shop.GoodsListData
import com.zalsaro.network.bean.shop.GoodsPreorderData
import com.zalsaro.network.bean.shop.GoodsSearchRankData
import com.zalsaro.network.bean.shop.LogisticsSearchData
import com.zalsaro.network.bean.shop.OrderListData
import com.zalsaro.network.bean.shop.OrderRefundData
import com.zalsaro.network.bean.shop.SearchHistoryData
import com.zalsaro.network.bean.shop.app.AddressListData
import client.ApiClient

/**
 * Open so it can be extended, and it inherits BaseViewModel's helpers with both type arguments
 * left as Any?.
 */
open class ShoppingViewModel : BaseViewModel<Any?, Any?>() {
    /**
     * Taken once per instance from the shared ApiClient, and private, so only code in this class
     * can reach it.
     */
    private var shopApi = ApiClient.instance.shopApi()

    val goodsCategory = MutableLiveData<GoodsCategoryData>()

    val goodsList = MutableLiveData<GoodsListData>()

    /**
     * goodsList, goodsSearchList and goodsRankList share GoodsListData, so separate holders keep
     * plain, search and ranked results from overwriting each other.
     */
    val goodsSearchList = MutableLiveData<GoodsListData>()

    val goodsRankList = MutableLiveData<GoodsListData>()

    val goodsDetail = MutableLiveData<GoodsDetailData>()

    val cartAdd = MutableLiveData<CartAddData>()
    /**
     * Operations that carry no payload of their own, such as cart updates, favorite changes and
     * order actions, report through BaseResultData holders.
     */
    val cartUpdate = MutableLiveData<BaseResultData>()
    val cartList = MutableLiveData<CartListData>()

    val favoriteAdd = MutableLiveData<BaseResultData>()
    val favoriteRemove = MutableLiveData<BaseResultData>()
    val favoritesList = MutableLiveData<FavoritesListData>()

    val addressList = MutableLiveData<List<AddressData.Address>>()

    val goodsPreorder = MutableLiveData<GoodsPreorderData>()
    val orderList = MutableLiveData<OrderListData>()

    val addressListApp = MutableLiveData<AddressListData>()
    val orderCancel = MutableLiveData<BaseResultData>()
    val orderConfirm = MutableLiveData<BaseResultData>()
    val orderDelete = MutableLiveData<BaseResultData>()
    val buy = MutableLiveData<BuyData>()
    val buyResult = MutableLiveData<BaseResultData>()
    val logisticsSearch = MutableLiveData<LogisticsSearchData>()

    val searchHistory = MutableLiveData<SearchHistoryData>()

    val searchHistoryClear = MutableLiveData<BaseResultData>()

    val goodsSearchRank = MutableLiveData<GoodsSearchRankData>()

    val orderAction = MutableLiveData<BaseResultData>()

    val orderRefund = MutableLiveData<OrderRefundData>()
}
