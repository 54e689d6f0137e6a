/*
 * Request body listing video identifiers as strings, encoded by a generated adapter.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetReminderByVideoRequest(
  val videos: List<String>
)
