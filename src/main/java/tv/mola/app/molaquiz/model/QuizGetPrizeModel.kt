/*
 * Parcelable prize content that fills itself in place from a QuizGetPrizeResponse, mapping the
 * response's nested sections and points into QuizGetPrizeDataModel and QuizGetPrizePointModel
 * lists.
 */
package tv.mola.app.molaquiz.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import tv.mola.app.core.retrofit.response.QuizGetPrizeResponse

@Parcelize
data class QuizGetPrizeModel(var points:List<QuizGetPrizeDataModel> = listOf(), var title: String = "") : Parcelable {

    /**
     * Each call replaces both fields, and a null title at any level becomes an empty string.
     */
    fun getData(response: QuizGetPrizeResponse) {
        title = response.prize.points.title ?: ""
        points = response.prize.points.points.map {
            val prizePoint = it.points.map {
                // Inside the inner map, it means the point entry, so it is saved as point for use
                // in the nested lambda.
                val point = it
                QuizGetPrizePointModel().also { prizePointModel->
                    prizePointModel.title = point.title ?: ""
                }
            }

            val prizeModel = QuizGetPrizeDataModel()
            prizeModel.title = it.title ?: ""
            prizeModel.points = prizePoint
            prizeModel
        }
    }
}
