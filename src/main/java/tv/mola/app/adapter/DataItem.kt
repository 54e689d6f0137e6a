/*
 * Wraps quizzes and one header into a single row type that carries an integer id.
 */
package tv.mola.app.adapter

import tv.mola.app.model.QuizModel

sealed class DataItem {
    abstract val id: Int

    data class QuizItem(val quizModel: QuizModel) : DataItem() {
        override val id = quizModel.id
    }

    object Header : DataItem() {
        override val id = Int.MIN_VALUE
    }
}
