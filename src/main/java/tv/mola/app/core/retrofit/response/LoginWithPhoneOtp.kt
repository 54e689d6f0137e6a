/*
 * Holds the required method and recipient strings of an OTP object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginWithPhoneOtp(val method: String, val recipient: String)
