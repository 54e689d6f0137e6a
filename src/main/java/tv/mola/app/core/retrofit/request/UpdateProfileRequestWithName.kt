/*
 * Body carrying only a required, non-null name, serialized by
 * UpdateProfileRequestWithNameJsonAdapter.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileRequestWithName(
  val name: String,
)
