/*
 * Holds profile fields read through Moshi; all but eligibilities are nullable, and eligibilities
 * defaults to an empty list.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataProfile(
    val birthdate: String?,
    val email: String?,
    val first_name: String?,
    val last_name: String?,
    val gender: String?,
    val location: String?,
    val phone: String?,
    val status: Int?,
    val uid:String?,
    val eligibilities: List<Eligibilities> = emptyList()
)
