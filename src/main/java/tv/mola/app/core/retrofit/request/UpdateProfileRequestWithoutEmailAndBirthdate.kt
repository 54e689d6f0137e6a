/*
 * Carries a profile update body of four required strings, without email or birthdate.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileRequestWithoutEmailAndBirthdate(
        val gender: String, val phone: String, val name: String, val location: String
)
