/*
 * JSON body with one non-null deviceID string, keyed as deviceID.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LogoutRequest(
    val deviceID: String
)
