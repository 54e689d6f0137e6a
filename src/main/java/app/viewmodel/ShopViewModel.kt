/*
 * Holds the shop network client and one LiveData holder per shop request result: categories, goods
 * lists, goods detail, cart, favorites, addresses, preorder, buy, orders, refunds, logistics and
 * search history. Each result type has its own holder, so observers only receive the result they
 * subscribe to. Changes that only report success or failure use BaseResultData, while list and
 * detail results carry their own data classes.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import api.ShopApi
import app.network.ApiClient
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

class ShopViewModel :BaseViewModel(){
    /**
     * Declared as var, so the client taken from ApiClient.searchService can be swapped for another
     * ShopApi after construction.
     */
    var shopApi: ShopApi = ApiClient.searchService
    val goodsCategoryLiveData = MutableLiveData<GoodsCategoryData>()
    val goodsListLiveData = MutableLiveData<GoodsListData>()
    /**
     * Search and hot lists share the GoodsListData type of goodsListLiveData but have separate
     * holders, so posting a search result does not replace the value held by the main list.
     */
    val goodsSearchListLiveData = MutableLiveData<GoodsListData>()
    val goodsHotListLiveData = MutableLiveData<GoodsListData>()
    val goodsDetailLiveData = MutableLiveData<GoodsDetailData>()
    val cartAddLiveData = MutableLiveData<CartAddData>()
    /**
     * Separate from cartAddLiveData: that holder carries CartAddData, while this one carries only
     * a BaseResultData outcome.
     */
    val cartAddResultLiveData = MutableLiveData<BaseResultData>()
    val cartListLiveData = MutableLiveData<CartListData>()
    val cartUpdateLiveData = MutableLiveData<BaseResultData>()
    val cartDeleteLiveData = MutableLiveData<BaseResultData>()
    val favoritesListLiveData = MutableLiveData<FavoritesListData>()
    /**
     * Holds a plain list of AddressData.Address, unlike addressDetailLiveData, which holds an
     * AddressListData.
     */
    val addressListLiveData = MutableLiveData<List<AddressData.Address>>()
    val preorderLiveData = MutableLiveData<GoodsPreorderData>()
    val orderListLiveData = MutableLiveData<OrderListData>()
    val addressDetailLiveData = MutableLiveData<AddressListData>()
    val addressSaveLiveData = MutableLiveData<BaseResultData>()
    val addressDeleteLiveData = MutableLiveData<BaseResultData>()
    val addressDefaultLiveData = MutableLiveData<BaseResultData>()
    val buyLiveData = MutableLiveData<BuyData>()
    val favoriteUpdateLiveData = MutableLiveData<BaseResultData>()
    val logisticsSearchLiveData = MutableLiveData<LogisticsSearchData>()
    val searchHistoryLiveData = MutableLiveData<SearchHistoryData>()
    val searchHistoryClearLiveData = MutableLiveData<BaseResultData>()
    val goodsSearchRankLiveData = MutableLiveData<GoodsSearchRankData>()
    val orderCancelLiveData = MutableLiveData<BaseResultData>()
    val orderRefundLiveData = MutableLiveData<OrderRefundData>()
}
