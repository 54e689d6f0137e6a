/*
 * Exchanges the stored refresh token for a new access token over HTTP and keeps the result in
 * SharedPrefService. createOkhttpClientCaller builds the POST call and getTokenString parses the
 * reply and saves the token type and access token. initRenewToken runs these two steps in the
 * background and returns at once, while renewToken runs them on the caller's thread. The token
 * string handed out is the token type and the access token joined by one space.
 */
package tv.mola.app.core.service

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.squareup.moshi.Moshi
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logcat.logcat
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import tv.mola.app.core.retrofit.response.RenewTokenResponse
import kotlin.io.use
import tv.mola.app.core.utils.backendUrl

class TokenService(private val sharedPrefService: SharedPrefService) {

    /**
     * Tag on the log
     */
    private val TAG = "[TokenService]"

    private val okhttpClient = OkHttpClient()

    /**
     * Creates the request to API
     *
     * @return The created request
     */
    private fun createOkhttpClientCaller(): Call {
        // The refresh token is read from preferences each time a call is created, so every renewal
        // sends the value stored at that moment.
        val bodySnippet: String = """{"app_key":"YOUR_APP_KEY","refresh_token":"${sharedPrefService.getRefreshToken()}","staging_mode":"0"}"""
        val jsonUrl = backendUrl("https://tv-service.example/api/v2/config/renew-token")
        val request: Request = Request.Builder().url(jsonUrl)
            .addHeader("Content-Type", "application/json; charset=UTF-8")
            .post(bodySnippet.toRequestBody()).let {
                // The request is built through OkHttp3Instrumentation instead of Builder.build()
                // so the New Relic agent can record it.
                OkHttp3Instrumentation.build(it)
            }


        // Returns a call that has not run yet; both callers run it synchronously with execute().
        return OkHttp3Instrumentation.newCall(okhttpClient, request)
    }

    /**
     * Makes an access token from a json string response to an access token string
     *
     * @param responseString The json response string
     *
     * @return The access token
     */
    private fun getTokenString(responseString: String): String {
        // Both values start empty, so a reply that fails to parse leaves them blank and the method
        // returns a single space.
        var accessToken = ""
        var tokenType = ""
        try {
            val moshi = Moshi.Builder().build()
            val adapter = moshi.adapter(RenewTokenResponse::class.java)
            val response: RenewTokenResponse? = adapter.fromJson(responseString)
            // A missing object at any level of the nested response gives "" here.
            tokenType = response?.data?.attributes?.data?.token_type ?: ""
            accessToken = response?.data?.attributes?.data?.access_token ?: ""
        } catch (e: Exception) {

        }
        // Only a non-blank access token is saved, so a failed reply keeps the earlier login data;
        // for example, token_type "Bearer" and access_token "abc" are saved and "Bearer abc" is
        // returned.
        if (accessToken.isNotBlank()) {
            sharedPrefService.saveLoginData(tokenType, accessToken)
        }
        return "$tokenType $accessToken"
    }

    /**
     * Returns the full access token stored in the shared preferences
     *
     * @return The access token
     */
    fun getFullAccessToken(): String {
        val accessToken = sharedPrefService.getAccessToken()
        val tokenType = sharedPrefService.getTokenType()
        // Uses the same "type token" layout that getTokenString returns.
        return "$tokenType $accessToken"
    }

    fun getRefreshToken(): String = sharedPrefService.getRefreshToken()

    /**
     * Initializes the renew token script
     */
    fun initRenewToken() {
        // Renewal starts only when an access token is already stored.
        if (sharedPrefService.getAccessToken().isNotBlank()) {
            // Uses the IO dispatcher because execute() blocks; initRenewToken returns before the
            // request finishes.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val call = createOkhttpClientCaller()
                    call.execute().use { response ->
                        logcat { "===> $response" }
                        // A 500 status ends the session through logOut without parsing the body,
                        // and every other status goes to getTokenString, which saves only when an
                        // access token is present.
                        if (response.code == 500) {
                            sharedPrefService.logOut()
                        } else {
                            getTokenString(response.body?.string() ?: "")
                        }
                    }
                } catch (e: Exception) {
                    // Network and parse failures in the background job are only logged.
                    logcat { e.message.toString() }
                }
            }
        }
    }

    /**
     * Renews the token
     *
     * @return Full access token
     */
    @Throws(IOException::class)
    fun renewToken(): String {
        // With no refresh token, no request is sent and "" is returned.
        if (getRefreshToken().isBlank()) {
            return ""
        }
        val call = createOkhttpClientCaller()
        // Blocks the calling thread; an IOException from execute() reaches the caller, use closes
        // the response, and parse errors are absorbed inside getTokenString.
        call.execute().use { response ->
            return getTokenString(response.body?.string() ?: "")
        }
    }
}
