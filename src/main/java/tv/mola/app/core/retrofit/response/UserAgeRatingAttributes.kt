/*
 * Pairs a minimum age with a country identifier string.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAgeRatingAttributes(
    val minAge: Int,
    val countryId: String
)
