/*
 * Builds the navigation action, which takes no arguments, from the name screen to the phone
 * screen; the private constructor leaves only the companion factory.
 */
package tv.mola.app.molaquiz.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tv.mola.app.molaquiz.R

class GettingStartedNameScreenViewDirections private constructor() {
    companion object {
        fun actionNameScreenViewToPhoneScreenView(): NavDirections =
            ActionOnlyNavDirections(R.id.action_name_screen_view_to_phone_screen_view)
    }
}
