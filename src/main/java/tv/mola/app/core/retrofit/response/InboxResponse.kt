/*
 * Wraps a list of DataInbox entries whose constructor default is empty.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxResponse(
  val data: List<DataInbox> = emptyList()
)
