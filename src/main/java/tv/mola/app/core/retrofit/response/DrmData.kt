/*
 * Pairs a DRM flag with Widevine stream and license details.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DrmData(
    val drmEnabled: Boolean,
    val widevine: DrmInfo
)
