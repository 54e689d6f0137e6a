/*
 * Destroys the web view held in the register screen's binding as a suspending extension.
 */
package tv.mola.app.view

private suspend fun RegisterScreenView.destroyAppleWebview() {
    binding.webview.destroy()
}
