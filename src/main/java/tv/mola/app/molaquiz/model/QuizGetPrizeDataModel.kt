/*
 * Parcelable prize section holding a title and its point entries, both defaulting to empty.
 */
package tv.mola.app.molaquiz.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizGetPrizeDataModel(var title: String = "",  var points:List<QuizGetPrizePointModel> = listOf()) : Parcelable
