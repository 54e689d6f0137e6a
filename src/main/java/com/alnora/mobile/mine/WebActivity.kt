/*
 * Displays either a web page by URL or an HTML string in a WebView, with an optional toolbar
 * title, and is reachable by the router path as well as by start. start packs title, isUrl and
 * link into the intent; onCreate reads them back and picks the loading path. The back key steps
 * through the WebView's history before closing the activity.
 */
package com.alnora.mobile.mine

import android.content.Context
import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import app.databinding2.BaseWebViewBinding
import app.viewmodel.EmptyViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity

@Route(path = "/mobile_mine/WebActivity")
class WebActivity : BaseVMActivity<EmptyViewModel, BaseWebViewBinding>() {
    private lateinit var content: String

    companion object {
        private var extraTitle = "title"
        private var extraIsUrl = "isUrl"
        private var extraLink = "link"

        /**
         * Does nothing when link is null; a null title is left out of the intent rather than
         * stored.
         */
        fun start(context: Context, title: String?, isUrl: Boolean, link: String?) {
            if (link == null) return
            val intent = Intent(context, WebActivity::class.java)
            title?.let { intent.putExtra(titleKey, title) }
            intent.putExtra(isUrlKey, isUrl)
            intent.putExtra(linkKey, link)
            context.startActivity(intent)
        }

        val titleKey: String get() = extraTitle
        val isUrlKey: String get() = extraIsUrl
        val linkKey: String get() = extraLink
    }

    /**
     * content starts empty and is only set by setupWebView.
     */
    init {
        this.content = ""
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_web
    }

    override fun initVM(): EmptyViewModel {
        return ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadExtras()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && dataBinding.webView.canGoBack()) {
            dataBinding.webView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private class SslWebViewClient : WebViewClient() {

        /**
         * Any certificate error cancels the request, so the page is not shown.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            super.onReceivedSslError(view, handler, error)
            handler.cancel()
        }

        /**
         * Links open in this same WebView rather than being handed to another app.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }

    }


    private fun loadExtras() {
        val title = intent.getStringExtra(titleKey)
        // isUrl defaults to true, so an intent without that extra loads link as a URL.
        val isUrl = intent.getBooleanExtra(isUrlKey, true)
        val link = intent.getStringExtra(linkKey)
        setToolbar(title)
        // Without a link only the title is set and the WebView stays blank.
        link?.let { setupWebView(isUrl, it) }
    }

    private fun setupWebView(isUrl: Boolean, link: String) {
        content = link
        dataBinding.webView.settings.displayZoomControls = false
        dataBinding.webView.settings.javaScriptEnabled = true
        if (isUrl) {
            loadUrlContent()
        } else {
            loadHtmlContent()
        }
    }

    private fun loadHtmlContent() {
        // A plain WebViewClient keeps link clicks inside this WebView, without the SSL handling
        // used for URLs.
        dataBinding.webView.webViewClient = WebViewClient()
        // The HTML is loaded with no base URL, so relative links and resources in it have no
        // origin to resolve against.
        dataBinding.webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    override fun startObserve() {
    }

    private fun loadUrlContent() {
        dataBinding.webView.loadUrl(content)
        dataBinding.webView.settings.setSupportZoom(true)
        dataBinding.webView.settings.builtInZoomControls = true
        dataBinding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        dataBinding.webView.settings.javaScriptEnabled = true
        dataBinding.webView.settings.domStorageEnabled = true
        dataBinding.webView.webViewClient = SslWebViewClient()
    }

}
