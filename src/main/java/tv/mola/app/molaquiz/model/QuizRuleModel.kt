/*
 * Parcelable rule content that fills itself in place from a QuizRuleResponse, mapping nested rule
 * sections and points into QuizRuleDataModel and QuizRulePointModel lists.
 */
package tv.mola.app.molaquiz.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tv.mola.app.core.retrofit.response.QuizRuleResponse

@Parcelize
data class QuizRuleModel(var title: String = "", var points:List<QuizRuleDataModel> = listOf()) : Parcelable {

    /**
     * Each call replaces both fields, and a null title at any level becomes an empty string.
     */
    fun getData(response: QuizRuleResponse) {
        val rules = response.rules
        title = rules.points.title ?: ""
        points = rules.points.points.map {
            val rulePoint = it.points.map {
                // Inside the inner map, it means the point entry, so it is saved as point for use
                // in the nested lambda.
                val point = it
                QuizRulePointModel().also { rulePointModel->
                    rulePointModel.title = point.title ?: ""
                }
            }

            val ruleModel = QuizRuleDataModel()
            ruleModel.title = it.title ?: ""
            ruleModel.points = rulePoint
            ruleModel
        }
    }
}
