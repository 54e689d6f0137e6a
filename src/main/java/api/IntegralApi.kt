/*
 * Declares v2 points endpoints for the balance, rules, adding points and listing goods. No call
 * here has a typed model, so any payload comes back inside the generic BaseResultData.
 */
package api

import com.zalsaro.common.base.BaseResultData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface IntegralApi {
    @POST("/boapi/v2/integral/current")
    suspend fun getCurrentIntegral(@Body body: RequestBody): BaseResultData

    @POST("/boapi/v2/integral/rule")
    suspend fun getIntegralRule(@Body body: RequestBody): BaseResultData

    @POST("/boapi/v2/integral/add")
    suspend fun postIntegralAdd(@Body body: RequestBody): BaseResultData

    @POST("/boapi/v2/integral/goods/list")
    suspend fun listIntegralGoods(@Body body: RequestBody): BaseResultData
}
