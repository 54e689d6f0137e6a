/*
 * Parcelable rule section pairing a title with its rule points, both defaulting to empty.
 */
package tv.mola.app.molaquiz.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizRuleDataModel(var title: String = "",  var points:List<QuizRulePointModel> = listOf()) : Parcelable
