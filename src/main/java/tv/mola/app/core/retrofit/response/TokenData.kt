/*
 * Holds token fields, each of which may be absent or null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenData(
    val token_type:String?,
    val access_token:String?,
    val expires_in:Int?,
    val refresh_token:String?

)
