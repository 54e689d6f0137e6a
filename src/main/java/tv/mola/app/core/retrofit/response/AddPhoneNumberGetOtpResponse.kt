/*
 * Top-level response wrapping AddPhoneNumberGetOtpData under a required data key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPhoneNumberGetOtpResponse(
    val data: AddPhoneNumberGetOtpData
)
