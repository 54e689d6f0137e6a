/*
 * Holds the one video ID, sent under JSON key "videoID".
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResumeVideoRequest(
  @Json(name = "videoID")
  val videoId: String
)
