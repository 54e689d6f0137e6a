/*
 * Sends rewards requests through RewardsApi: each method wraps type, page and pageSize into a
 * request body with getBody and makes the call inside launchIO. postResult is the only LiveData
 * here, and only postIntegralAdd writes it.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseViewModel
import kotlinx.coroutines.Job
import client.ApiClient
import api.RewardsApi

class RewardsViewModel : BaseViewModel<Any, Any>() {
    /**
     * One API instance, made when the view model is created, serves all four requests.
     */
    private val api: RewardsApi = ApiClient.rewardsApi()
    /**
     * True when the latest add request returned resultCode 0; any other code gives false.
     */
    val postResult: MutableLiveData<Boolean> = MutableLiveData()

    fun getCurrentIntegral(
        type: String = "vod",
        page: Int = 0,
        pageSize: Int = 20
    ) = launchIO {
        // With no arguments, the body carries type vod, page 0 and pageSize 20.
        val body = getBody(hashMapOf(
            "type" to type,
            "page" to page,
            "pageSize" to pageSize
        ))

        api.getCurrentIntegral(body).resultCode
    }

    fun getIntegralGoodsList(
        type: String = "vod",
        page: Int = 0,
        pageSize: Int = 20
    ) = launchIO {
        val body = getBody(hashMapOf(
            "type" to type,
            "page" to page,
            "pageSize" to pageSize
        ))

        api.getIntegralGoodsList(body).resultCode
    }

    fun obtainRecord(
        type: String = "vod",
        page: Int = 0,
        pageSize: Int = 20
    ): Job = launchIO {
        val body = getBody(hashMapOf(
            "type" to type,
            "page" to page,
            "pageSize" to pageSize
        ))

        api.obtainRecord(body)
    }

    fun postIntegralAdd(type: String = "vod",
                        page: Int = 0,
                        pageSize: Int = 20): Job = launchIO {
        val body = getBody(hashMapOf(
            "type" to type,
            "page" to page,
            "pageSize" to pageSize
        ))

        val data = api.postIntegralAdd(body)

        // postValue can be called off the main thread; observers receive the value later on the
        // main thread.
        postResult.postValue(data.resultCode == 0)
    }

}
