/*
 * Holds one countdown duration as a Long; Moshi generates its adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizCountdownDataResponse(
    val duration: Long
)
