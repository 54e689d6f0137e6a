/*
 * Moshi-mapped permission details for a video, with a required DRM object and an optional stream
 * URL.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoPermissionAttributes(
    val valid: Boolean,
    val adsBanner: Int,
    val adsPreroll: Int,
    val streamSourceUrl: String?,
    val drm: VideoPermissionDrm
)
