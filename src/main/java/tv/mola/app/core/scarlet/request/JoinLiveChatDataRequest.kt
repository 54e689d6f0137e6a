/*
 * Join payload: videoId is written under the JSON key "videoID", and historyLimit defaults to 20.
 */
package tv.mola.app.core.scarlet.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinLiveChatDataRequest(
    @Json(name = "videoID") val videoId: String,
    val historyLimit: Int = 20
)
