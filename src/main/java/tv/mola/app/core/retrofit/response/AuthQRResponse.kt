/*
 * Wraps an optional TokenData value stored under a data key in JSON.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthQRResponse(
    val data: TokenData?
)
