/*
 * Holds the nullable status string returned by OTP verification.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifikasiOtpResponse (
    val status: String?
)
