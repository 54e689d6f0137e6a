/*
 * Wrapper with one required data field holding a DataOrder.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserDetailSubscriptionResponse(
  val data: DataOrder,
)
