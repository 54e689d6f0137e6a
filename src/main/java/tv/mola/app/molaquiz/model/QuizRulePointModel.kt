/*
 * Parcelable single rule point holding only its title, which is empty by default.
 */
package tv.mola.app.molaquiz.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuizRulePointModel(var title: String = "") : Parcelable
