/*
 * Holds an answer's order number and description, nested as attributes.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnswerData(
    val answerOrder: Int,
    val description: String
)
