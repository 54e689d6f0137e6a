/*
 * Builds argument-free navigation directions for the two actions leaving the OTP screen, one to
 * the phone screen and one to the name screen, through companion factory functions only.
 */
package tv.mola.app.molaquiz.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tv.mola.app.molaquiz.R

class GettingStartedOTPScreenViewDirections private constructor() {
  companion object {
    fun actionOtpScreenViewToPhoneScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otp_screen_view_to_phone_screen_view)

    fun actionOtpScreenViewToNameScreenView(): NavDirections =
        ActionOnlyNavDirections(R.id.action_otp_screen_view_to_name_screen_view)
  }
}
