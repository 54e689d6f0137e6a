package api

import com.zalsaro.common.base.BaseResultData
import com.zalsaro.common.bean.LatestPrivacyAgreementData
import com.zalsaro.network.bean.ad.SplashAd
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Startup / boot-time API (splash animation, privacy agreement).
 */
interface StartupApi {

    /**
     * Fetch the splash-screen animation / ad configuration.
     */
    @POST("/boapi/v1/startup/animation")
    suspend fun fetchSplashAd(@Body body: RequestBody): SplashAd

    /**
     * Report the privacy agreement.
     */
    @POST("/boapi/v1/privacyAgreement/report")
    suspend fun reportPrivacyAgreement(@Body body: RequestBody): BaseResultData

    /**
     * Fetch the latest version of the privacy agreement.
     */
    @POST("/boapi/v1/latestPrivacyAgreement/get")
    suspend fun fetchLatestPrivacyAgreement(@Body body: RequestBody): LatestPrivacyAgreementData
}
