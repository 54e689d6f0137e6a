/*
 * Holds a stream URL and a license URL, either of which may be null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoPermissionWidevine(
        val streamUrl: String?,
        val licenseUrl: String?
)
