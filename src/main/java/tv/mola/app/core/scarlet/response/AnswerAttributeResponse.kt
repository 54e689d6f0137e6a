/*
 * Holds one answer's order number and description text.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerAttributeResponse(
    val answerOrder: Int,
    val description: String
)
