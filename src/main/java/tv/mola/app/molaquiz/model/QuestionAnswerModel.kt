/*
 * Read-only answer option, defaulting to -1 and empty strings.
 */
package tv.mola.app.molaquiz.model

data class QuestionAnswerModel(
    val id: Int = -1,
    val answerOrder: Int = -1,
    val description: String = ""
) {
}
