/*
 * Answer body holding show, question and answer ids, written under the ID-suffixed keys set by
 * @Json.
 */
package tv.mola.app.core.scarlet.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitAnswerRequestData(
    @Json(name = "showID") val showId: Int,
    @Json(name = "questionID") val questionId: Int,
    @Json(name = "answerID") val answerId: Int,
)
