/*
 * Pairs a required DRM flag with a required VideoPermissionWidevine value.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoPermissionDrm(
  val drmEnabled: Boolean,
  val widevine: VideoPermissionWidevine
)
