/*
 * Holds a show's decoded attributes; the property videoId maps to the JSON key videoID, and only
 * videoId and nextQuestion may be null.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowAttributeResponse(
   val title: String,
  val questionDuration: Int,
  val questionTransition: Int,
  val state: Int,
  val startedAt: String,
  val questions: List<Int>,
  val images: Images,
   @Json(name = "videoID")
  val videoId: String?,
  val nextQuestion: NextQuestion?,
)
