/*
 * Holds one non-null string serialized under the JSON key "otp".
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpVerifyRequest(
    val otp: String,
)
