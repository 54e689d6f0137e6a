/*
 * Carries a question's answers, text, order, point, timing strings and remaining duration, all
 * required and non-null.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionsAttributesResponse(
    val answers:  List<AnswerQuestionResponse>,
    val description: String,
    val endAt: String,
    val order: Int,
    val point: Int,
    val showAt: String,
    val remainingDuration: Double,
)
