/*
 * Hosts a single WebView page whose toolbar title, link and isUrl flag arrive as intent extras
 * under the companion's keys. onCreate reads the extras, sets the toolbar and, only when a link is
 * present, hands it to configureWebView, which applies base settings and calls loadWebPage when
 * isUrl is true. loadWebPage starts the load, enables zoom, pop-up windows and DOM storage, and
 * installs WebClient. WebClient keeps every followed link inside this WebView and cancels any load
 * that hits an SSL error.
 */
package com.zalsaro.tablet_mine.activity

import android.net.http.SslError
import android.os.Bundle
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.EmptyViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.tablet_mine.R
import tablet.mine.binding.WebViewBinding

@Route(path = "/tablet_mine/TabletWebActivity")
class TabletWebActivity : BaseVMActivity<EmptyViewModel, WebViewBinding>() {

    /**
     * Callers building the intent can read the title and link keys through the getters; isUrlKey
     * has no getter.
     */
    companion object {
        private var titleKey: String = "title"
        private var isUrlKey: String = "isUrl"
        private var linkKey = "link"
        fun getTitleKey(): String {
            return titleKey
        }

        fun getLinkKey(): String {
            return linkKey
        }
    }
    override fun startObserve() {

    }

    override fun initVM(): EmptyViewModel {
      return  ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initIntentData()
    }

    private fun initIntentData() {
        val title = intent.getStringExtra(titleKey)
        // A missing isUrl extra counts as true, so a caller that sends only a link still gets the
        // page loaded.
        val isUrl = intent.getBooleanExtra(isUrlKey, true)
        val url = intent.getStringExtra(linkKey)
        setToolbar(title)
        // Without a link extra the WebView gets no settings and loads nothing; only the toolbar
        // title is applied.
        url?.let { configureWebView(isUrl=isUrl, url = it) }
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_web
    }

    private fun configureWebView(isUrl: Boolean, url: String) {
        val setting = dataBinding.webView.settings
        setting.displayZoomControls = false
        setting.javaScriptEnabled = true
        // When isUrl is false, the settings above are applied but nothing is loaded.
        if (isUrl) {
            loadWebPage(url)
        }
    }

    private fun loadWebPage(url: String) {
        dataBinding.webView.loadUrl(url)
        dataBinding.webView.settings.setSupportZoom(true)
        dataBinding.webView.settings.builtInZoomControls = true
        dataBinding.webView.settings.javaScriptCanOpenWindowsAutomatically =
            true
        dataBinding.webView.settings.javaScriptEnabled = true

        dataBinding.webView.settings.domStorageEnabled = true
        dataBinding.webView.webViewClient = WebClient()
    }

    private class WebClient : WebViewClient() {
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            super.onReceivedSslError(view, handler, error)
            // Cancelling the handler stops the load, so a page with a certificate error stays
            // blank.
            handler.cancel()
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true after loading the URL into the same view keeps every clicked link in
            // this WebView.
            view.loadUrl(url)
            return true
        }
    }

}
