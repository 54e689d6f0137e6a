/*
 * Holds one quiz's data, with its state field compared against the state constants below.
 */
package tv.mola.app.model

data class QuizModel(
    val id: Int,
    val type: String,
    val title: String,
    val questionDuration: Int,
    val state: Int,
    val questions: String?,
    val imageUrl: String?,
    val videoId: String,
    val startedAt: String?
) {
    companion object {
        /**
         * State codes: upcoming is 1, live is 2, finished is 3.
         */
        const val LIVE_NOW_QUIZ_STATE = 2
        const val UPCOMING_QUIZ_STATE = 1
        const val FINISHED_QUIZ_STATE = 3
    }
}
