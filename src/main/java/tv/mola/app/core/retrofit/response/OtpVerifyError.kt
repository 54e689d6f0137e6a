/*
 * Holds the list of error entries read from the JSON key errors.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OtpVerifyError(
    val errors: List<OtpVerifyErrors>
)
