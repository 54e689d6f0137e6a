/*
 * Wraps a single VideoPermissionData, which may not be null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoPermissionResponse(
  val data: VideoPermissionData
)
