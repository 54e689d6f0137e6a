/*
 * Wraps the reply's top-level data object, and the data key is required.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RenewTokenResponse(
    val data: RenewTokenData
)
