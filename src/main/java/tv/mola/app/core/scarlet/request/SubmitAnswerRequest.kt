/*
 * Answer-submission payload: a data body plus type defaulting to SUBMIT_ANSWER.
 */
package tv.mola.app.core.scarlet.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitAnswerRequest(
    val data: SubmitAnswerRequestData,
    val type: String = "SUBMIT_ANSWER"
)
