package api

import com.zalsaro.common.base.BaseResultData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Advertisement event tracking API.
 */
interface AdEventApi {

    /**
     * Report ad-pod events.
     */
    @POST("/collection/v1/eventAdPods")
    suspend fun reportEventAdPods(@Body body: RequestBody): BaseResultData
}
