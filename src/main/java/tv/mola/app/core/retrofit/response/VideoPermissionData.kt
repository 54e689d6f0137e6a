/*
 * Holds a type, an id and the permission attributes; none may be null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoPermissionData(
  val type: String,
  val id: String,
  val attributes: VideoPermissionAttributes
)
