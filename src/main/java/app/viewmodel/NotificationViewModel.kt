/*
 * Wraps the message API for notification screens. Each public call method builds a parameter map,
 * turns it into a request body with getBody and calls one service endpoint. The result is then
 * posted to a private LiveData, logged, returned through a flow or ignored. Screens read results
 * through the getters, which return the same holder each time.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData

import app.network.ApiClient

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.common.expand.viewExpand.toIntNotEmpty
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.SystemMessageList

import util.DeviceInfo

class NotificationViewModel : BaseViewModel() {
    private val service = ApiClient.messageApi

    /**
     * Set by getSystemMessageList, and null when the response or its data is null.
     */
    private val systemMessages = MutableLiveData<SystemMessageList?>()

    private val baseResult = MutableLiveData<BaseResultData?>()

    private val topicReportResult = MutableLiveData<Boolean>()

    fun getSystemMessages(): MutableLiveData<SystemMessageList?> {
        return systemMessages
    }


    fun getBaseResult(): MutableLiveData<BaseResultData?> {
        return baseResult
    }

    fun getTopicReportResult(): MutableLiveData<Boolean> {
        return topicReportResult
    }

    /**
     * Defaults ask for page 0 with twenty items; both values go to the server exactly as given.
     */
    fun getSystemMessageList(
        page: Int = 0,
        pageSize: Int = 20,
    ) = launchComponentListener({
        val map = HashMap<String, Any>()
        map["page"] = page
        map["pageSize"] = pageSize
        val body = getBody(map)
        service.listMessages(body)
    }, {
        systemMessages.postValue(it?.data)
    })

    fun postFirebaseOpenRecord(messageId: String) = launchIO {
        val map = HashMap<String, Any>()
        map["messageId"] = messageId
        val body = getBody(map)
        val result = service.reportOpenRecord(body)
        // Only a zero result code is logged; any other code is dropped without a trace.
        if (result.resultCode == 0) {
            LogUtil.e("NotificationViewModel", "post open message success")
        }
    }

    fun refreshReadState(id: String , messageId: Int) = launchIO {
        val map = HashMap<String, Any>()
        map["id"] = id
        map["messageId"] = messageId
        val body = getBody(map)
        val data = service.updateMessageStatus(body)
        // baseResult changes only on success, so observers never receive a failed update.
        if (data.resultCode == 0) {
            LogUtil.e("NotificationViewModel", "post open message success")
            baseResult.postValue(data)
        }
    }

    /**
     * Scoped by the device MAC address; the response is ignored.
     */
    fun clearAllInAppNotification() = launchIO {
        val map = HashMap<String, Any>()
        map["mac"] = DeviceInfo.getMacAddress()
        val body = getBody(map)
        service.updateAllMessages(body)
    }


    fun getUnreadNotificationCount() = flowLaunch {
        val map = HashMap<String, Any>()
        map["mac"] = DeviceInfo.getMacAddress()
        val body = getBody(map)
        val data = service.getUnreadCount(body)
        // An absent data field yields 0; otherwise the value is converted with toIntNotEmpty.
        data.data?.toIntNotEmpty() ?: 0
    }

    fun reportTopicName(firebaseToken: String, topicName: String, reportAreaCode: String) = launchIO {
        val map = HashMap<String, Any>()
        map["firebaseToken"] = firebaseToken
        map["topicName"] = topicName
        map["reportAreaCode"] = reportAreaCode
        val body = getBody(map)
        val result = service.reportTopicName(body)
        // The topic is saved locally only after a zero result code, while both outcomes are posted
        // as true or false.
        if (result.resultCode == 0) {
            UserInfoUtils.saveFirebaseTopic(topicName)
            topicReportResult.postValue(true)
        } else {
            topicReportResult.postValue(false)
        }
    }

    companion object
}
