/*
 * Hides the screen's progress bar only while the calling coroutine scope is still active.
 */
package tv.mola.app.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import tv.mola.app.core.utils.hide

fun CoroutineScope.hideProgressBarWhenActive(
    screen: GenericWebViewScreenView,
) {
    if (isActive) {
        screen.binding.progressBar.hide()
    }
}
