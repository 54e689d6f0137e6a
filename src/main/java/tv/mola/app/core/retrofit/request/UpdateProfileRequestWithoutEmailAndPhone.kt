/*
 * Carries a profile update made of four required strings, with no email and no phone.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileRequestWithoutEmailAndPhone(
        val gender: String,
        val name: String,
        val location: String,
        val birthdate: String
)
