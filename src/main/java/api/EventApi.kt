/*
 * Retrofit service for activities: list, effectiveness check, purchase, content and report. Each
 * is a suspend POST of a body the caller builds. The list, the check and the content calls parse
 * their own types. Purchase and report return only the base result.
 */
package api

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.network.bean.event.EventDetailsData
import com.zalsaro.network.bean.event.EventExistNew
import com.zalsaro.network.bean.event.EventListData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Activity / event management API.
 */
interface EventApi {

    /**
     * Fetch list of activities/events.
     */
    @POST("/boapi/v1/activity/list")
    suspend fun getActivityList(@Body body: RequestBody): EventListData

    /**
     * Check if a valid activity/event is currently in effect.
     */
    @POST("/boapi/v1/activity/current/isEffective")
    suspend fun checkEventEffective(@Body body: RequestBody): EventExistNew

    /**
     * Purchase goes through the product path, not the activity path, and its reply carries no
     * detail data.
     */
    @POST("/boapi/v1/product/activity/purchase")
    suspend fun purchaseActivity(@Body body: RequestBody): BaseResultData

    /**
     * Fetches the content of one activity as event details.
     */
    @POST("/boapi/v1/activity/content")
    suspend fun getActivityContent(@Body body: RequestBody): EventDetailsData

    /**
     * Reports on an activity; only the base result comes back.
     */
    @POST("/boapi/v1/activity/report")
    suspend fun reportActivity(@Body body: RequestBody): BaseResultData
}
