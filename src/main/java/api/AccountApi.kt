/*
 * Declares Retrofit endpoints for sign-in, registration, credentials, verification codes, phone
 * area codes, device binding and member info. Every call is a suspending POST of a RequestBody
 * that the caller has already encoded, and the reply is converted straight into the declared type.
 * Each path begins with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path the base URL carries. That is how one interface reaches the /boapi, /collection
 * and /tagRecommend prefixes.
 */
package api

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.bean.LoginData
import com.zalsaro.network.bean.login.AreaData
import com.zalsaro.network.bean.login.BindDeviceData
import com.zalsaro.network.bean.login.SmartRecommendData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface AccountApi {
    /**
     * A suspend function that returns the body type directly gets no null LoginData on a non-2xx
     * reply; Retrofit throws HttpException instead.
     */
    @POST("/boapi/v1/auth/login")
    suspend fun login(@Body body: RequestBody): LoginData

    @POST("/boapi/v1/member/firebase/login")
    suspend fun loginFirebase(@Body body: RequestBody): LoginData

    @POST("/boapi/v1/auth/register")
    suspend fun register(@Body body: RequestBody): BaseResultData

    @POST("/boapi/v1/member/getParentControlPin")
    suspend fun getParentControlPin(@Body body: RequestBody): BaseResultData

    @POST("/boapi/v1/checkCode")
    suspend fun checkCode(@Body body: RequestBody): BaseResultData

    @POST("/boapi/v1/member/update/password")
    suspend fun updatePassword(@Body body: RequestBody): BaseResultData

    @POST("/boapi/v1/member/update/phoneOrEmail")
    suspend fun updatePhoneOrEmail(@Body body: RequestBody): BaseResultData

    @POST("/boapi/v1/generate/verificationCode")
    suspend fun generateVerificationCode(@Body body: RequestBody): BaseResultData

    @POST("/boapi/v1/phoneAreaCode/list")
    suspend fun listPhoneAreaCodes(@Body body: RequestBody): AreaData

    /**
     * Uses the same path as the report methods in EventCollectionApi; calls to it differ only by
     * the body the caller builds.
     */
    @POST("/collection/v1/event")
    suspend fun reportCollectionEvent(@Body body: RequestBody): BaseResultData

    @POST("/tagRecommend/v1/label/list")
    suspend fun listSmartRecommendLabels(@Body body: RequestBody): SmartRecommendData

    @POST("/boapi/v1/auth/mobileAndTv/interactive")
    suspend fun interactWithTv(@Body body: RequestBody): BaseResultData

    @POST("/boapi/v1/user/device/list")
    suspend fun listBoundDevices(@Body body: RequestBody): BindDeviceData

    @POST("/boapi/v1/device/unbinding")
    suspend fun unbindDevice(@Body body: RequestBody): BaseResultData

    @POST("/boapi/v1/member/info")
    suspend fun getMemberInfo(@Body body: RequestBody): LoginData

    @POST("/boapi/v1/member/firebase/register")
    suspend fun registerFirebase(@Body body: RequestBody): LoginData

}
