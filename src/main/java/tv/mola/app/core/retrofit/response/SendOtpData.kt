/*
 * Moshi-mapped OTP delivery details: the method used and its recipient.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendOtpData(
    val method: String,
    val sentTo: String,
)
