package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Phone Verification
 */
@JsonClass(generateAdapter = true)
data class VerifyPhoneNumberData(
        val uid: String,
        val phone: String,
        val sid: String,
)
