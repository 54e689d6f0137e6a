/*
 * Top-level wrapper whose single required data field holds one age-rating record.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAgeRatingResponse(
  val data: UserAgeRatingData,
)
