/*
 * Retrofit call that posts a prebuilt body for cast authorization and parses a play-auth result.
 */
package api

import com.zalsaro.common.bean.PlayAuthData
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Cast authorization API.
 */
interface CastApi {

    @POST("/boapi/v1/cast/auth")
    suspend fun getCastAuth(@Body body: RequestBody): PlayAuthData
}
