/*
 * Trailer details in which every property is nullable. Duration defaults to -1 and the others to
 * null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoTrailerAttributes(
        val streamSourceUrl: String? = null,
        val duration: Int? = -1,
        val genre: String? = null,
        val partnerVideoId: String? = null
)
