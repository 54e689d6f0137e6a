/*
 * Holds a question's numeric id, a type defaulting to "question", and its attributes.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionsResponse(
    val id: Int,
    val type: String = "question",
    val attributes: QuestionsAttributesResponse,
)
