/*
 * Profile update body holding email, gender, name and location, each a required non-null string.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileRequestWithoutPhoneAndBirthdate(
    val email: String,
    val gender: String,
    val name: String,
    val location: String,
)
