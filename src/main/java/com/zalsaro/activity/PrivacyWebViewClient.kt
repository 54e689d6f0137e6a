/*
 * After a page finishes loading, this client runs the activity's style script in the WebView. On a
 * later UI pass it reveals the WebView and, if the page is taller than its scroll container,
 * disables and dims the agree button until the activity's scroll listener sees the bottom.
 */
package com.zalsaro.activity

import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalsaro.common.expand.viewExpand.visible
import app.databinding.ActivityDialogBinding

internal class PrivacyWebViewClient(
    private val binding: ActivityDialogBinding,
    private val activity: TabletPrivacyActivity,
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // styleScript starts with "javascript:", so loading it as a URL runs it in the page that
        // has just loaded.
        binding.webView.loadUrl(activity.styleScript)
        binding.webView.post {
            binding.webView.visible()
            // Example: with a scroll view 800 tall and a web view 2000 tall, agree is disabled;
            // the activity re-enables it once scrollY reaches 1200.
            if (binding.contentScrollView.height < binding.webView.height) {
                binding.agree.isEnabled = false
                binding.agree.alpha = 0.3f
            }
        }
    }

}
