/*
 * Declares a Moshi-generated JSON model with a title, questionDuration and questionTransition
 * values, a state code, a start time, questions and images.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShowStateAttributeResponse(
    val title: String,
    val questionDuration: Int,
    val questionTransition: Int,
    val state: Int,
    val startedAt: String,
    val questions: List<Int>,
    val images: Images
)
