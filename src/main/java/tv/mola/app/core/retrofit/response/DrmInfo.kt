/*
 * Holds optional stream and license URLs for DRM playback.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DrmInfo(
    val streamUrl: String?,
    val licenseUrl: String?
)
