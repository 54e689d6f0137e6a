/*
 * Pops the register screen's navigation back stack as a suspending extension.
 */
package tv.mola.app.view

import androidx.navigation.fragment.findNavController

private suspend fun RegisterScreenView.popBackStackAfterAppleToken() {
    findNavController().popBackStack()
}
