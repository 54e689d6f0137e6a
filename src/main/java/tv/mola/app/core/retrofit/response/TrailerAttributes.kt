/*
 * Holds a trailer's attributes: images and title are required, while the stream URL, duration and
 * partner video id may be null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrailerAttributes(
    val images: TrailerImages,
    val streamSourceUrl: String?,
    val title: String,
    val duration: Int?,
    val partnerVideoId: String?
)
