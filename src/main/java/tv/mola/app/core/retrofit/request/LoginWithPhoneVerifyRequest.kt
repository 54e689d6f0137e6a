/*
 * JSON body of five non-null strings, where appKey and grantType map to the keys app_key and
 * grant_type.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginWithPhoneVerifyRequest(
    val phone: String, val otp: String, @param:Json(name = "app_key") val appKey: String, @param:Json(name = "grant_type") val grantType: String, val scope: String
)
