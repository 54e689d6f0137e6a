/*
 * Moshi model: optional _csrf, and required x_csrf_token read from key x-csrf-token.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CsrfTokenResponse (
    val _csrf : String?,
    @Json(name = "x-csrf-token")
    val x_csrf_token: String
    )
