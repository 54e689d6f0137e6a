/*
 * Holds one required phone string, used as AddPhoneNumberGetOtpResponse's data.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddPhoneNumberGetOtpData(
    val phone: String
)
