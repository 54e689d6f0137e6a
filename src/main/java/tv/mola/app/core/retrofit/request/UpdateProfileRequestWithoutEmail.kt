/*
 * Carries a profile update body of five required strings, with a birthdate but no email.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileRequestWithoutEmail(
        val gender: String, val phone: String, val name: String, val location: String,
        val birthdate: String
)
