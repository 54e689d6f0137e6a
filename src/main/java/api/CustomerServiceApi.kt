/*
 * Declares one suspending POST that sends a caller-built comment report body and returns
 * BaseResultData.
 */
package api

import com.zalsaro.common.base.BaseResultData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface CustomerServiceApi {
    @POST("/boapi/v1/customerService/comment/report")
    suspend fun reportComment(@Body body: RequestBody): BaseResultData
}
