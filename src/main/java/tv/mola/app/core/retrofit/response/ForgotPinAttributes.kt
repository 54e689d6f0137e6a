/*
 * Holds a nullable otp string and a required valid flag.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForgotPinAttributes(
        val otp: String?,
        val valid: Boolean
)
