/*
 * Full-screen, untitled dialog that hosts a WebView for a PayPal web payment and hands control
 * back to the app when the page reports completion. loadPayUrl stores the completion callback and
 * loads the payment URL, and every link the page follows is loaded back into the same WebView. The
 * page signals the end by calling Android.backToApp from script, which shows a success tip on the
 * main thread. Tapping the tip's button runs the stored callback and closes this dialog, while the
 * close button dismisses without running the callback.
 */
package payment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import com.alnora.pay.R
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.util.LogUtil
import databinding.PayPalWebBinding

internal class PayPalWebDialog(context: Context) : Dialog(context) {

    private val binding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.pay_activity_paypal_web_pay, null, false
    ) as PayPalWebBinding

    private var resultCallback: (() -> Unit)? = null

    init {
        // requestFeature must come before setContentView, otherwise the platform throws.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        // The transparent window background and match-parent size let the bound layout fill the
        // whole screen.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        binding.closeButton.setOnClickListener { onCloseClick(it) }

        //配置WebView
        binding.webView.apply {
            webViewClient = PayWebViewClient(binding)
            webChromeClient = PayWebChromeClient()

            val settings: WebSettings = getSettings()
            // JavaScript is needed both by the payment page and by the Android bridge registered
            // below.
            settings.javaScriptEnabled = true

            // 不支持缩放
            settings.setSupportZoom(false)
            settings.useWideViewPort = true
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
            // File and content URL access are turned off, while DOM storage and the database API
            // stay on for the page's own scripts.
            settings.setAllowFileAccess(false)
            settings.setAllowContentAccess(false)
            settings.setAllowFileAccessFromFileURLs(false)
            settings.setAllowUniversalAccessFromFileURLs(false)
            settings.setDatabaseEnabled(true)
            settings.setDomStorageEnabled(true)

            // 让 JS 可以调用 Android 代码
            addJavascriptInterface(PayJsBridge(), "Android")
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun loadPayUrl(url: String, callback: (() -> Unit)?) {
        // Each call replaces the callback, so only the most recently passed callback runs on
        // success.
        resultCallback = callback
        binding.webView.loadUrl(url)
    }

    class PayWebViewClient(private val binding: PayPalWebBinding) : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // A request with no URL falls back to the default handling. Otherwise the URL is
            // loaded into this dialog's WebView and true is returned, so the navigation stays
            // inside it.
            val rawUrl = request?.url?.toString() ?: return super.shouldOverrideUrlLoading(view, request)
            binding.webView.loadUrl(rawUrl)
            return true
        }
    }

    class PayWebChromeClient : WebChromeClient() {
        override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
            // Page console output is logged at error level under the WebView tag, and then the
            // default handling continues.
            consoleMessage?.message()?.let { LogUtil.e("WebView", it) }
            return super.onConsoleMessage(consoleMessage)
        }

        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }
    }

    inner class PayJsBridge {
        @JavascriptInterface
        fun backToApp(message: String) {
            // Bridge methods are invoked on a WebView background thread, so showing the tip is
            // posted to the main looper.
            Handler(Looper.getMainLooper()).post { showSuccessTip(this@PayPalWebDialog) }
        }

        private fun showSuccessTip(dialog: PayPalWebDialog) {
            PopTipsDialog.Builder(dialog.context)
                .setMessage(dialog.context.getString(R.string.pay_paypal_web_pay_success))
                .setSingleButton(dialog.context.getString(R.string.pay_paypal_web_pay_return)) {
                    // The stored callback runs first, and then the payment dialog itself is
                    // dismissed.
                    dialog.resultCallback?.invoke()
                    dialog.dismiss()
                }
                .create().show()
        }
    }

}
