/*
 * Wraps the countdown attributes received under the JSON key "data".
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizCountdownResponse (
    val data: QuizCountdownAttributesResponse
)
