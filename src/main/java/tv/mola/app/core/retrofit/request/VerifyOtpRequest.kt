/*
 * Pairs an email with a token for Moshi JSON serialization.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@Suppress("unused")
@JsonClass(generateAdapter = true)
class VerifyOtpRequest(
    val email: String,
    val token: String
)
