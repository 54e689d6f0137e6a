/*
 * Holds the values of a Facebook login request. Moshi writes accessToken and appKey as
 * access_token and app_key, and the other properties keep their own names.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tv.mola.app.core.model.FacebookUser

@JsonClass(generateAdapter = true)
data class FacebookLoginRequest(
    val state: String,
    @Json(name = "access_token") val accessToken: String,
    val user: FacebookUser,
    val os: String,
    @Json(name = "app_key") val appKey: String,
    val scope: String
)
