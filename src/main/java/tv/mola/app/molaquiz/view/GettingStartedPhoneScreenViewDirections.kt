/*
 * Navigation helpers for the phone screen. Each companion function wraps one action ID in an
 * ActionOnlyNavDirections, which carries no arguments.
 */
package tv.mola.app.molaquiz.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tv.mola.app.molaquiz.R

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class GettingStartedPhoneScreenViewDirections private constructor() {
  companion object {
    fun actionPhoneScreenViewToOtpScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_phone_screen_view_to_otp_screen_view)

    fun actionPhoneScreenViewToNameScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_phone_screen_view_to_name_screen_view)
  }
}
