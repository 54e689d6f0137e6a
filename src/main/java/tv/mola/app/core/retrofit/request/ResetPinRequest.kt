/*
 * Holds the required otp and pin strings, which Moshi's generated adapter maps to JSON.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResetPinRequest(
    val otp: String,
    val pin: String,
)
