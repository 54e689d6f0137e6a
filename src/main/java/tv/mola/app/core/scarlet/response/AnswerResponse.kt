/*
 * Holds one answer: an integer id, a type defaulting to "answer", and attributes.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerResponse(
    val id: Int,
    val type: String = "answer",
    val attributes: AnswerAttributeResponse
)
