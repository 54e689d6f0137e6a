/*
 * Declares message endpoints for listing, status updates, unread counts, and push open and topic
 * reports. Only listMessages wraps its model in the generic ResultData, so its caller takes
 * SystemMessageList out of that envelope. The other calls return their models directly.
 */
package api

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.base.ResultData
import com.zalsaro.network.bean.SystemMessageList
import com.zalsaro.network.bean.UnreadMessageData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The two status update calls use different path prefixes: message/status/update and
 * update/allMessages.
 */
interface MessageApi {

    /**
     * 获取消息列表
     */
    @POST("/boapi/v1/message/list")
    suspend fun listMessages(@Body body: RequestBody): ResultData<SystemMessageList>

    /**
     * 更新消息状态
     */
    @POST("/boapi/v1/message/status/update")
    suspend fun updateMessageStatus(@Body body: RequestBody): BaseResultData

    /**
     * 更新消息状态
     */
    @POST("/boapi/v1/update/allMessages")
    suspend fun updateAllMessages(@Body body: RequestBody): BaseResultData

    /**
     * 推送上报
     */
    @POST("/boapi/v1/device/firebase/openRecord")
    suspend fun reportOpenRecord(@Body body: RequestBody): BaseResultData


    /**
     * pushTopicName上报
     */
    @POST("/boapi/v1/device/reportTopicName")
    suspend fun reportTopicName(@Body body: RequestBody): BaseResultData

    /**
     * 未读消息数量
     */
    @POST("/boapi/v1/message/unread/count")
    suspend fun getUnreadCount(@Body body: RequestBody): UnreadMessageData

}
