package api

import com.zalsaro.network.bean.ad.AdResultCodeData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Advertisement API.
 */
interface AdApi {

    /**
     * Fetch the ad pods.
     */
    @POST("/v1/ad/pods")
    suspend fun fetchAdPods(@Body body: RequestBody): AdResultCodeData

    /**
     * Fetch the ad content.
     */
    @POST("/v1/ad/content")
    suspend fun fetchAdContent(@Body body: RequestBody): AdResultCodeData

    /**
     * Sign the device.
     */
    @POST("/v1/device/sign")
    suspend fun signDevice(@Body body: RequestBody): AdResultCodeData
}
