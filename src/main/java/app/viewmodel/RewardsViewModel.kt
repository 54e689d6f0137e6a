/*
 * Sends points requests through the integral API: each public method packs type, page and pageSize
 * into a map, turns it into a request body with getBody, and makes one API call inside launchIO.
 * Only postIntegralAdd reports an outcome, through successLiveData.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import app.network.ApiClient
import com.zalsaro.common.base.BaseViewModel

class RewardsViewModel : BaseViewModel() {


    private val api = ApiClient.integralApi
    /**
     * Only postIntegralAdd writes this, using postValue, which may be called off the main thread.
     */
    val successLiveData = MutableLiveData<Boolean>()
    fun getCurrentIntegral(type: String = "vod", page: Int = 0, pageSize: Int = 20) = launchIO {
        // With the defaults this map holds type "vod", page 0 and pageSize 20.
        val map = HashMap<String, Any>()
        map["type"] = type
        map["page"] = page
        map["pageSize"] = pageSize

        val body = getBody(map)

        api.getCurrentIntegral(body).resultCode
    }

    /**
     * 积分商品列表
     */
    fun getIntegralGoodsList(type: String = "vod", page: Int = 0, pageSize: Int = 20) = launchIO {
        val map = HashMap<String, Any>()
        map["type"] = type
        map["page"] = page
        map["pageSize"] = pageSize

        val body = getBody(map)

        api.listIntegralGoods(body).resultCode
    }

    /**
     * 积分商品领取记录
     */
    fun obtainRecord(type: String = "vod", page: Int = 0, pageSize: Int = 20) = launchIO {
        val map = HashMap<String, Any>()
        map["type"] = type
        map["page"] = page
        map["pageSize"] = pageSize

        val body = getBody(map)

        api
            .getIntegralRule(body)
    }

    fun postIntegralAdd(type: String = "vod", page: Int = 0, pageSize: Int = 20) = launchIO {
        val map = HashMap<String, Any>()
        map["type"] = type
        map["page"] = page
        map["pageSize"] = pageSize

        val body = getBody(map)
        val postIntegralAdd = api.postIntegralAdd(body)

        val resultCode = postIntegralAdd.resultCode
        // A resultCode of 0 posts true; any other code, such as 1, posts false.
        successLiveData.postValue(resultCode == 0)



    }

}
