/*
 * Holds an id, a type and countdown attributes; Moshi generates its adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizCountdownAttributesResponse(
    val id: Int,
    val type: String,
    val attributes: QuizCountdownDataResponse
)
