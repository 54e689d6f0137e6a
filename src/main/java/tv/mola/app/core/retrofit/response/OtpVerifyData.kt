/*
 * Carries the single boolean read from the JSON key isValid.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpVerifyData(
    val isValid: Boolean
)
