/*
 * Requests event data through EventApi and publishes each response on its own MutableLiveData.
 * Each method puts its request fields into a string-keyed map, wraps it with getBody, calls the
 * matching EventApi method inside launchIO and hands the response to postValue. All methods share
 * one api client made when the model is built, and none depends on another being called first.
 * Four of the five methods post only when resultCode is 0, so a failed request leaves the earlier
 * value in place.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.event.EventDetailsData
import com.zalsaro.network.bean.event.EventExistNew
import com.zalsaro.network.bean.event.EventListData
import api.EventApi
import client.ApiClient
import device.DeviceUtils

class EventModel : BaseViewModel<Any, Any>() {
    private var api: EventApi = ApiClient.requestEvent()
    /**
     * The holders are var, so reassigning one would strand observers already attached to the old
     * instance.
     */
    var eventListLive: MutableLiveData<EventListData> = MutableLiveData()

    var eventExistLive: MutableLiveData<EventExistNew> = MutableLiveData()

    var eventDetailsLive: MutableLiveData<EventDetailsData> = MutableLiveData()

    var eventReadLive: MutableLiveData<BaseResultData> = MutableLiveData()

    var joinEventLive: MutableLiveData<BaseResultData> = MutableLiveData()

    fun isExistNewEvent() = launchIO {
        val obj = hashMapOf<String, Any>()
        obj["mac"] = DeviceUtils.getMacAddress()
        val res = api.getEventExist(getBody(obj))
        if (res.resultCode == 0) {
            eventExistLive.postValue(res)
        }
    }

    fun getEventList(page: Int, pageSize: Int) = launchIO {
        val obj = hashMapOf<String, Any>()
        obj["page"] = page
        obj["pageSize"] = pageSize
        val res = api.getEventList(getBody(obj))
        if (res.resultCode == 0) {
            eventListLive.postValue(res)
        }
    }

    fun getEventDetails(activityId: Int) = launchIO {
        val obj = hashMapOf<String, Any>()
        obj["activityId"] = activityId
        val res = api.getEventDetails(getBody(obj))
        if (res.resultCode == 0) {
            eventDetailsLive.postValue(res)
        }
    }

    fun postEventRead(activityId: Int) = launchIO {
        val obj = hashMapOf<String, Any>()
        obj["activityId"] = activityId
        val res = api.postEventRead(getBody(obj))
        if (res.resultCode == 0) {
            eventReadLive.postValue(res)
        }
    }

    fun joinEvent(activityId: Int) = launchIO {
        val obj = hashMapOf<String, Any>()
        obj["activityId"] = activityId
        val res = api.joinEvent(getBody(obj))
        // Posted whatever the resultCode is, so observers must check it themselves for failure.
        joinEventLive.postValue(res)
    }
}
