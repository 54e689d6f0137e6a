/*
 * Holds token type, access token and refresh token strings, none nullable.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenewTokenAttributesData(
    val token_type: String,
    val access_token: String,
    val refresh_token: String
)
