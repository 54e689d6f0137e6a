/*
 * Handles back presses on the web view screen by stepping back through the page history before
 * leaving the screen.
 */
package tv.mola.app.view

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController

/**
 * Created enabled, so it receives back presses as soon as it is registered.
 */
class GenericWebViewBackCallback(
    private val screen: GenericWebViewScreenView,
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        if (screen.binding.webview.canGoBack()) {
            screen.binding.webview.goBack()
        } else {
            screen.findNavController().popBackStack()
        }
    }
}
