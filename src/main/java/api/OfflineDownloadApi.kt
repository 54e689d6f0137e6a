package api

import com.zalsaro.network.bean.AuthResultData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Offline-download authorization API.
 */
interface OfflineDownloadApi {

    /**
     * Query whether the current user is authorized for offline download.
     */
    @POST("/boapi/v1/offlineDownload/auth")
    suspend fun authOfflineDownload(@Body body: RequestBody): AuthResultData
}
