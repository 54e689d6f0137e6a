package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Reply to the OTP verification under the required data key.
 */
@JsonClass(generateAdapter = true)
data class OtpVerifyQuizResponse(
    val data: OtpVerifyData
)
