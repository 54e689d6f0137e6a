package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

/**
 * Forgot-PIN item; only its attributes are read.
 */
@JsonClass(generateAdapter = true)
data class ForgotPinData(
    val attributes: ForgotPinAttributes
)
