/*
 * Token request body; the annotation makes Moshi serialize it under the property names exactly as
 * spelled, such as app_key.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenRequest(
    var app_key: String = "",
    var grant_type: String = "",
    var scope: String = "",
    var email: String = "",
    var password: String = "",
)
