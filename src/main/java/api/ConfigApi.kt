/*
 * Retrofit service for system info, link info, feedback and NPVR member config. All five calls are
 * suspend POSTs of a body the caller builds. Reads return their own data types and writes return
 * the base result. The NPVR list and update calls share the member config path prefix.
 */
package api

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.bean.NPVRConfigData
import com.zalsaro.network.bean.ConfigInfoData
import com.zalsaro.network.bean.LinkInfoData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * System configuration & feedback API.
 */
interface ConfigApi {

    /**
     * Get NPVR member configuration list.
     */
    @POST("/boapi/v1/npvr/member/config/list")
    suspend fun getNpvrConfigList(@Body body: RequestBody): NPVRConfigData

    /**
     * Reads system link info into its own data type.
     */
    @POST("/boapi/v1/sys/linkInfo")
    suspend fun getLinkInfo(@Body body: RequestBody): LinkInfoData

    /**
     * Sends customer feedback; the reply is the base result only.
     */
    @POST("/boapi/v1/customerService/feedback")
    suspend fun submitFeedback(@Body body: RequestBody): BaseResultData

    /**
     * Reads system info into the config info type.
     */
    @POST("/boapi/v1/sys/info")
    suspend fun getSysInfo(@Body body: RequestBody): ConfigInfoData

    /**
     * Update NPVR member configuration.
     */
    @POST("/boapi/v1/npvr/member/config/update")
    suspend fun updateNpvrConfig(@Body body: RequestBody): BaseResultData
}
