/*
 * Holds a tracking token, its type and its expiry. All three are required.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingTokenResponseData(
    val tokenType: String,
    val accessToken: String,
    val expiredIn: Int
)
