package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

/**
 * Body of the e-mail sign-up request.
 */
@JsonClass(generateAdapter = true)
data class SignupEmailRequest(
    val email: String,
    val password: String
)
