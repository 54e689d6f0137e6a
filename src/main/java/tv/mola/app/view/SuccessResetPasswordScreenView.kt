/*
 * Shows the screen that appears after a password reset, fills its texts from the shared language
 * strings and sends the user to the auth screen when the login button is pressed. All setup runs
 * from onViewCreated, where the view binding and the view lifecycle owner can be used; it sets the
 * texts, the click handler and the bottom inset padding.
 */
package tv.mola.app.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import tv.mola.app.R
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.SuccessResetPasswordScreenBinding

class SuccessResetPasswordScreenView : Fragment(R.layout.success_reset_password_screen) {
  private val TAG = "[SuccessResetSV]"
  private val binding by viewBinding(SuccessResetPasswordScreenBinding::bind)
  private val appParamService: AppParamService by inject()
  private val accountService: AccountService by inject()
  private val sharedPrefService: SharedPrefService by inject()

  /**
   * Sets bottom padding to the navigation bar height, so the content stays clear of it, while
   * keeping the left, top and right padding.
   */
  private fun applyWindowInsetListeners() {
    binding.root.setOnApplyWindowInsetsListener {
      view,
      insets,
      ->
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
        // Android 11+: Use Insets API
        val bottomInset = insets.getInsets(android.view.WindowInsets.Type.navigationBars()).bottom
        view.setPadding(
          view.paddingLeft,
          view.paddingTop,
          view.paddingRight,
          bottomInset,
        )
      } else {
        // Android 10 and below: Use deprecated API
        @Suppress("DEPRECATION")
        val bottomInset = insets.systemWindowInsetBottom
        view.setPadding(
          view.paddingLeft,
          view.paddingTop,
          view.paddingRight,
          bottomInset,
        )
      }
      // The insets are returned unchanged after the padding is set.
      insets
    }
  }

  private fun setLanguageString() {
    // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed; each
    // emission only overwrites texts whose strings are not null, and the layout's own text stays
    // in place for the rest.
    appParamService.languageStringData.observe(viewLifecycleOwner) { res ->
      res.string616?.let { string -> binding.text1.setText(string) }
      res.string631?.let { string -> binding.text2.setText(string) }
      res.string633?.let { string -> binding.btnLoginNow.setText(string) }
    }
  }

  private fun setOnClickEvent() {
    binding.btnLoginNow.setOnClickListener {
      // Navigates through the fragment's own action id to the auth screen, without passing any
      // arguments.
      findNavController().navigate(R.id.action_successResetPasswordScreenView_to_authScreenView)
    }
  }

  override fun onStart() {
    super.onStart()
  }

  override fun onStop() {
    super.onStop()
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?,
  ) {
    super.onViewCreated(view, savedInstanceState)
    setLanguageString()
    setOnClickEvent()
    applyWindowInsetListeners()
  }
}
