package tv.mola.app.core.retrofit

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import tv.mola.app.core.retrofit.request.AdsLocationRequest
import tv.mola.app.core.retrofit.response.AdsBannerResponse
import tv.mola.app.core.retrofit.response.AdsLocationResponse

/**
 * The ads service on the "ads" Retrofit. params is the URL-safe base64 of an AdsModel, the same
 * payload AdsRepository puts into the preroll and in-player banner URLs.
 */
interface AdsApi {
    @GET("ads/ads-rubik/api/v1/get-inplayer-banner")
    suspend fun getDataAdBanner(
        @Query("params") params: String
    ): AdsBannerResponse

    @POST("ads/ads-rubik/api/v1/get-location")
    suspend fun getAdsLocation(
        @Header("app-id") appId: String,
        @Body request: AdsLocationRequest
    ): AdsLocationResponse
}
