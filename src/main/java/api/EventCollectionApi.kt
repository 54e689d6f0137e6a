/*
 * Declares the collection service calls. All but one POST a caller-built RequestBody to the same
 * event path. The method chosen therefore changes only its name and result type, not the request
 * sent.
 */
package api

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.bean.CycleTimeData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface EventCollectionApi {

    @POST("/collection/v1/event")
    suspend fun reportEvent(@Body body: RequestBody): BaseResultData

    @POST("/collection/v1/event")
    suspend fun reportClickEvent(@Body body: RequestBody): BaseResultData

    @POST("/collection/v1/event")
    suspend fun reportPlaybackEvent(@Body body: RequestBody): BaseResultData

    @POST("/collection/v1/event")
    suspend fun reportSessionEvent(@Body body: RequestBody): BaseResultData

    @POST("/collection/v1/event")
    suspend fun reportAppEvent(@Body body: RequestBody): BaseResultData

    @POST("/collection/v1/event")
    suspend fun reportExposureEvent(@Body body: RequestBody): BaseResultData

    @POST("/collection/v1/event")
    suspend fun reportAdEvent(@Body body: RequestBody): BaseResultData

    @POST("/collection/v1/event")
    suspend fun getCycleTime(@Body body: RequestBody): CycleTimeData

    @Multipart
    @POST("/collection/v1/userBehavior")
    suspend fun reportUserBehavior(@Part body: MultipartBody.Part): BaseResultData

    @POST("/collection/v1/event")
    suspend fun reportPageEvent(@Body body: RequestBody): BaseResultData

}
