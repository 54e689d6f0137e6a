/*
 * Pairs a video ID string with an integer time position for JSON.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostHistoriRequest(
    val videoID: String,
    val timePosition: Int
)
