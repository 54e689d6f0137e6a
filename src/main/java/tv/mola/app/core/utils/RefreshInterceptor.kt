/*
 * Retries a request once with a renewed access token when the server answers 401. The original
 * request goes down the chain, and on a 401 the interceptor posts the stored refresh token to the
 * renew-token endpoint through the injected client. It parses the reply with Moshi, saves the new
 * token type and access token through SharedPrefService, and replays the original request with the
 * new Authorization header. Renewals take a lock on the shared OkHttpClient, so concurrent 401s
 * renew one at a time.
 */
package tv.mola.app.core.utils

import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import tv.mola.app.core.service.SharedPrefService

class RefreshInterceptor(
    private val sharedPrefService: SharedPrefService,
    private val httpClient: OkHttpClient
) : Interceptor {

    private val TAG = "[${RefreshInterceptor::class.java.simpleName}]"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        // Kept as a var because the retried response replaces it when renewal succeeds.
        var response: Response = chain.proceed(originalRequest)

        // On 401, renew the access token and retry the original request with it
        if (response.code == 401) {
            // A second thread that also got a 401 waits here, then runs its own renewal.
            synchronized(httpClient) {
                runBlocking {
                    // The refresh token goes between quotes as it is, so abc gives
                    // "refresh_token":"abc".
                    val token = "\"refresh_token\":\"" + sharedPrefService.getRefreshToken() + "\""
                    val requestBody = "{\"app_key\":\"YOUR_APP_KEY\",$token,\"staging_mode\":\"0\"}"

                    val request: Request = Request.Builder()
                        .url(backendUrl("https://streaming.example/api/v2/config/renew-token"))
                        .addHeader("Content-Type", "application/json; charset=UTF-8")
                        .post("$requestBody".toRequestBody(null)).build()
                    // use closes the renewal response when the block ends.
                    httpClient.newCall(request).execute().use { t ->
                        val responseString: String? = t.body?.string()
                        var accessToken: String = ""
                        var tokenType: String = ""

                        try {
                            val moshi = Moshi.Builder().build()
                            val adapter = moshi.adapter(tv.mola.app.core.retrofit.response.RenewTokenResponse::class.java)

                            // A null body becomes an empty string, which Moshi rejects with an
                            // exception, so the catch below logs the user out.
                            val tokenResponse = adapter.fromJson(responseString ?: "")
                            tokenType = tokenResponse?.data?.attributes?.data?.token_type ?: ""
                            accessToken = tokenResponse?.data?.attributes?.data?.access_token ?: ""
                        } catch (e: Exception) {
                            sharedPrefService.logOut()
                        }

                        // A blank token, from missing fields or a failed parse, leaves the
                        // original 401 response to be returned unchanged.
                        if (accessToken.isNotBlank()) {
                            // The first response must be closed before this interceptor calls
                            // proceed a second time.
                            response.close()

                            sharedPrefService.saveLoginData(tokenType, accessToken)

                            // header replaces any Authorization value the original carried, while
                            // the method and body are copied over.
                            val newRequest = originalRequest.newBuilder()
                                .header("Authorization", tokenType + " " + accessToken)
                                .method(originalRequest.method, originalRequest.body)
                                .build()

                            response = chain.proceed(newRequest)
                        }
                    }
                }
            }
        }

        return response
    }
}
