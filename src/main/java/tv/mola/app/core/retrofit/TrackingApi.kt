/*
 * Posts Base64-wrapped tracking messages to a single publish topic. The caller's Authorization
 * value is passed through as given.
 */
package tv.mola.app.core.retrofit

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

import tv.mola.app.core.retrofit.request.TrackingRequestBase64

interface TrackingApi {
    @POST("topics/ds-feeder-guardian:publish")
    suspend fun sendTrackingData(
            @Header("Authorization") token: String,
            @Body request: TrackingRequestBase64
    )
}
