/*
 * Sends a customer-service rating to the server: postServiceScore puts the score, description,
 * event name and service id into a map, turns it into a body with getBody and calls the service
 * API in a launchIO coroutine.
 */
package com.zalsaro.network.viewModel

import com.zalsaro.common.base.BaseViewModel
import kotlinx.coroutines.Job
import client.ApiClient

class ServiceViewModel : BaseViewModel<Any?, Any?>() {
    companion object

    private var serviceApi = ApiClient.instance.serviceApi()


    /**
     * 上报评分
     */
    fun postServiceScore(
        commentScore: Int,
        commentDesc: String,
        eventName: String,
        customerServiceId: String
    ): Job {

        // Nothing is posted to LiveData, so callers can follow the request only through the
        // returned Job.
        return launchIO {
            val map = HashMap<String, Any>()
            map["commentScore"] = commentScore
            map["commentDesc"] = commentDesc
            map["eventName"] = eventName
            map["customerServiceId"] = customerServiceId
            val body = getBody(map)

            (serviceApi.postServiceScore(body))
        }
    }
}
