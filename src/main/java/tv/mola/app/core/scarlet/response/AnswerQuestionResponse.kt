/*
 * Pairs an answer id and type with its AnswerData attributes.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerQuestionResponse(
    val id: Int,
    val type: String = "answer",
    val attributes: AnswerData
)
