/*
 * Declares a ViewModel with no state or behaviour of its own.
 */
package tv.mola.app.viewmodel

import androidx.lifecycle.ViewModel

class ButtonScreenViewModel: ViewModel() {
}
