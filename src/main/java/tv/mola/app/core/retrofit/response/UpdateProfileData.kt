/*
 * Holds the profile fields returned after a profile update; every field is non-null, including the
 * integer status.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileData(
    val birthdate: String,
    val email: String,
    val first_name: String,
    val gender: String,
    val last_name: String,
    val location: String,
    val phone: String,
    val status: Int,
    val uid: String
)
