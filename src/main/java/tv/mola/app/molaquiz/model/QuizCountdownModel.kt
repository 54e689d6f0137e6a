/*
 * Holds a countdown duration, which stays -1 until getData copies it from a
 * QuizCountdownDataResponse.
 */
package tv.mola.app.molaquiz.model

import tv.mola.app.core.retrofit.response.QuizCountdownDataResponse

data class QuizCountdownModel(
    var duration: Long = -1
) {
    fun getData(response: QuizCountdownDataResponse) {
        this.duration = response.duration
    }
}
