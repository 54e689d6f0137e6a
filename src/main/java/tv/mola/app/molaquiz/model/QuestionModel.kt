/*
 * Holds one quiz question with its answer options, refilled in place from a QuestionsResponse by
 * getData.
 */
package tv.mola.app.molaquiz.model

import tv.mola.app.core.scarlet.response.QuestionsResponse

data class QuestionModel(
    var id: Int = -1,
    var description: String = "",
    var endAt: String = "",
    var order: Int = -1,
    var point: Int = -1,
    var showAt: String = "",
    var answers: List<QuestionAnswerModel> = listOf(),
    var remainingDuration: Double = 1000.0
) {
    /**
     * Every field is overwritten, and no null defaults are applied; numeric response values are
     * converted with toInt().
     */
    fun getData(response: QuestionsResponse) {
        this.id = response.id.toInt()
        this.description = response.attributes.description
        this.endAt = response.attributes.endAt
        this.order = response.attributes.order.toInt()
        this.point = response.attributes.point.toInt()
        this.showAt = response.attributes.showAt
        this.remainingDuration = response.attributes.remainingDuration
        // Replaces the answer list with a new one in the response's order, converting each
        // answer's id and order to Int.
        this.answers = buildList {
            for(answer in response.attributes.answers) {
                this.add(
                    QuestionAnswerModel(
                        answer.id.toInt(),
                        answer.attributes.answerOrder.toInt(),
                        answer.attributes.description
                    )
                )
            }
        }
    }
}
