/*
 * Empty ViewModel for the quiz rule screen, holding only a log tag.
 */
package tv.mola.app.molaquiz.viewmodel

import androidx.lifecycle.ViewModel

class QuizRuleScreenViewModel() :
    ViewModel() {
    private val TAG: String = "QuizRuleScreenViewModel"
}
