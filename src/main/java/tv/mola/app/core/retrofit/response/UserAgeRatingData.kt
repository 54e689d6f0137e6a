/*
 * Holds a record's type, id and required age-rating attributes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAgeRatingData(
  val type: String,
  val id: String,
  val attributes: UserAgeRatingAttributes,
)
