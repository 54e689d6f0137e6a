/*
 * Holds token fields that must all be present and non-null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponse(
    val token_type:String,
    val access_token:String,
    val expires_in:Int,
    val refresh_token:String
)
