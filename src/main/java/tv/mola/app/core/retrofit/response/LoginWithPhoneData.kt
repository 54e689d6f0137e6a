/*
 * Holds a phone string and its OTP details; both are required.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginWithPhoneData(val phone: String, val otp:LoginWithPhoneOtp)
