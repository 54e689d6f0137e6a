package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Reply to the forgot-PIN request under the required data key.
 */
@JsonClass(generateAdapter = true)
data class ForgotPinResponse(
    val data: ForgotPinData
)
