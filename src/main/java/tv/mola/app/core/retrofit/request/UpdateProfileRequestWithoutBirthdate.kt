/*
 * Carries the five required strings of a profile update body without a birthdate.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileRequestWithoutBirthdate(
        val email: String, val gender: String, val phone: String, val name: String,
        val location: String)
