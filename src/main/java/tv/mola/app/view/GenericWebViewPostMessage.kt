/*
 * Destroys the web view and navigates to the subscription purchase screen, doing both on the main
 * thread.
 */
package tv.mola.app.view

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import tv.mola.app.R

suspend fun GenericWebViewScreenView.postMessageAfterDelay() {
    withContext(Dispatchers.Main) {
        binding.webview.destroy()
    }
    // Waits 100 ms after destroying the web view; if the coroutine is cancelled here, the
    // navigation is skipped.
    delay(100)
    withContext(Dispatchers.Main) {
        findNavController().navigate(R.id.action_global_subscriptionBuyScreenView)
    }
}
