/*
 * Wraps the event endpoints for the UI. Each public method puts its arguments in a small map,
 * turns it into a request body with getBody, makes one api call inside launchIO, and posts the
 * response to its own LiveData field. postValue hands each value to observers on the main thread.
 * Four methods post only when resultCode is 0, so failed responses reach no observer, while
 * joinEvent posts every response. Each method returns its Job so callers can cancel it.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import api.EventApi
import app.network.ApiClient
import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.event.EventDetailsData
import com.zalsaro.network.bean.event.EventExistNew
import com.zalsaro.network.bean.event.EventListData
import kotlinx.coroutines.Job
import util.DeviceInfo

class EventViewModel : BaseViewModel() {
    /**
     * Defaults to ApiClient.eventApi; because it is a var, it can be reassigned before any call.
     */
    var api: EventApi = ApiClient.eventApi

    var eventList = MutableLiveData<EventListData>()
    var existNewEvent = MutableLiveData<EventExistNew>()
    var eventDetails = MutableLiveData<EventDetailsData>()
    var eventReadResult = MutableLiveData<BaseResultData>()
    var joinResult= MutableLiveData<BaseResultData>()

    /**
     * page and pageSize are sent exactly as given, with no range check here.
     */
    fun fetchEventList(page:Int,pageSize:Int): Job {
        return launchIO {
            val query = HashMap<String, Any>()
            query["page"] = page
            query["pageSize"] = pageSize
            val body = getBody(query)
            val result = api.getActivityList(body)
            // On a non-zero code nothing is posted, so observers keep the previous list and get no
            // error signal.
            if(result.resultCode == 0){
                eventList.postValue(result)
            }
        }
    }

    fun checkExistNewEvent(): Job {
        return launchIO {
            val query = HashMap<String, Any>()
            // The request body carries only the device MAC address from DeviceInfo.
            query["mac"] = DeviceInfo.getMacAddress()
            val body = getBody(query)
            val result = api.checkEventEffective(body)
            if(result.resultCode == 0){
                existNewEvent.postValue(result)
            }
        }
    }

    fun postEventRead(activityId:Int): Job {
        return launchIO {
            val query = HashMap<String, Any>()
            query["activityId"] = activityId
            val body = getBody(query)
            val result = api.reportActivity(body)
            if(result.resultCode == 0){
                eventReadResult.postValue(result)
            }
        }
    }

    fun fetchEventDetails(activityId:Int): Job {
        return launchIO {
            val query = HashMap<String, Any>()
            query["activityId"] = activityId
            val body = getBody(query)
            val result = api.getActivityContent(body)
            if(result.resultCode == 0){
                eventDetails.postValue(result)
            }
        }
    }

    /**
     * Observers must check resultCode themselves, since failures are posted too.
     */
    fun joinEvent(activityId:Int): Job {
        return launchIO {
            val query = HashMap<String, Any>()
            query["activityId"] = activityId
            val body = getBody(query)
            // Posted regardless of the result code
            joinResult.postValue(api.purchaseActivity(body))
        }
    }
}
