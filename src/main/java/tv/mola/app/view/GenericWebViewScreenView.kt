/*
 * Shows the URL from the navigation arguments in a WebView with JavaScript and DOM storage on, and
 * shows a progress bar while pages load. A JavaScript object named Android gives the page a
 * postMessage call. When the page needs a login and the user is logged out, the screen goes to the
 * auth screen instead of loading. The view model's checkForLogin flag, together with loginPending,
 * then decides in onResume whether to load the page or pop back.
 */
package tv.mola.app.view

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.core.utils.viewBinding

/**
 * In-app web page (checkout, redeem, info). A page that needs a login sends a logged-out user to
 * the auth screen first; the page's postMessage leads to the subscription screen.
 */
class GenericWebViewScreenView : Fragment(R.layout.webview_screen_generic) {
    val binding by viewBinding(bindGenericWebViewScreen)
    private val args by lazy { GenericWebViewScreenViewArgs.fromBundle(navArgsBundle()) }
    private val viewModel by lazy(GenericWebViewViewModelProvider(this, null, null))
    private val accountService by lazy(GenericWebViewAccountServiceProvider(this, null, null))
    private val radioService by lazy(GenericWebViewExoRadioProvider(this, null, null))
    /**
     * Set only by the view that starts the login navigation, and cleared in onDestroyView. While
     * it is true, onResume skips the login check, so the check does not run before the auth screen
     * has been shown.
     */
    private var loginPending = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, GenericWebViewBackCallback(this))
        // The bottom inset for the radio player is added only while the radio is active.
        if (radioService.isActive) radioService.addRadioBottomInset(true)
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Both page callbacks launch in the view's lifecycle scope, so the progress
                // updates stop once the view is destroyed.
                viewLifecycleOwner.lifecycleScope.launch { showProgressBarWhenActive(this@GenericWebViewScreenView) }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                viewLifecycleOwner.lifecycleScope.launch { hideProgressBarWhenActive(this@GenericWebViewScreenView) }
            }
        }
        // The page reaches this object as window.Android. Its method runs on a WebView thread, so
        // the work is relaunched in the view's lifecycle scope, which runs on the main thread.
        binding.webview.addJavascriptInterface(object {
            @JavascriptInterface
            fun postMessage(message: String?) {
                viewLifecycleOwner.lifecycleScope.launch { postMessageAfterDelay() }
            }
        }, "Android")
        // A logged-in user, or a page that needs no login, loads at once.
        if (args.loginRequired && !accountService.isLoggedIn) {
            // If checkForLogin is already set (returning from auth with a recreated view), nothing
            // happens here and onResume decides. The flag lives in the view model, so it survives
            // view recreation and the auth navigation happens only once.
            if (!viewModel.checkForLogin) {
                viewModel.setCheckForLogin()
                loginPending = true
                findNavController().navigate(MainPathGraphDirections.actionGlobalAuthScreenView())
            }
        } else {
            // A null URL loads an empty string.
            binding.webview.loadUrl(args.url.orEmpty())
        }
    }

    override fun onResume() {
        super.onResume()
        // Back from the auth screen: load the page once logged in, otherwise leave.
        if (viewModel.checkForLogin && !loginPending) {
            viewModel.clearCheckForLogin()
            if (accountService.isLoggedIn) binding.webview.loadUrl(args.url.orEmpty())
            else findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        // Clearing the flag lets the recreated view's onResume run the login check after returning
        // from the auth screen.
        loginPending = false
        super.onDestroyView()
    }
}
