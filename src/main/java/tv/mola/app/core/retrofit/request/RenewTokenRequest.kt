/*
 * Holds three required strings, and the @Json names map their snake_case JSON keys to these
 * camelCase properties.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenewTokenRequest(
    @Json(name = "app_key")
    val appKey: String,
    @Json(name = "refresh_token")
    val refreshToken: String,
    @Json(name = "staging_mode")
    val stagingMode: String
)
