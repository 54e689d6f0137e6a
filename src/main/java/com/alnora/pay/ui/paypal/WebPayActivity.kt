/*
 * Shows a payment page from the "paypalUrl:String" extra in a WebView and finishes at once when
 * that extra is missing. Every link is loaded in the same WebView, and page console output goes to
 * the error log. The page can call the bridge registered as "Android"; its backToApp call marks
 * the activity RESULT_OK and shows a success dialog whose button finishes the activity.
 */
package com.alnora.pay.ui.paypal

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.os.Message
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.Keep
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnora.pay.R
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.util.LogUtil
import app.viewmodel.EmptyViewModel
import databinding.PayPalWebBinding

/**
 * PayPal支付页面
 */
@Route(path = "/pay/paypal/web")
class WebPayActivity : BaseVMActivity<EmptyViewModel, PayPalWebBinding>() {

  override fun initVM(): EmptyViewModel =
    ViewModelProvider(this).get(EmptyViewModel::class.java)

  @SuppressLint("SetJavaScriptEnabled")
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    with(dataBinding) {
      webView.webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
          // Any request with a URL is loaded here and reported as handled, so navigation stays
          // inside this WebView; only a null request falls through to the default.
          request?.url?.toString()?.let {
            webView.loadUrl(it)
            return true
          }
          return super.shouldOverrideUrlLoading(view, request)
        }
      }
      webView.webChromeClient = object : WebChromeClient() {
        override fun onConsoleMessage(msg: ConsoleMessage?): Boolean {
          msg?.message()?.let { LogUtil.e("WebView", it) }
          return super.onConsoleMessage(msg)
        }

        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
          return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
        }
      }
      webView.settings.apply {
        // 启用JavaScript
        javaScriptEnabled = true
        // 禁用缩放手势
        setSupportZoom(false)
        // 设置自适应屏幕
        useWideViewPort = true
        // Lays the page content into a single column no wider than the view.
        layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        allowFileAccess = true
        allowContentAccess = true
        allowFileAccessFromFileURLs = false
        allowUniversalAccessFromFileURLs = false

        // Database and DOM storage let the page's scripts keep state between loads.
        databaseEnabled = true
        domStorageEnabled = true
      }
      // Page scripts reach the bridge's method as Android.backToApp(...).
      webView.addJavascriptInterface(AndroidBridge(), "Android") // 注册 JS 调用的对象bridge
      val payPalUrl = intent.getStringExtra("paypalUrl:String")
      if (payPalUrl == null) {
        finish()
      } else {
        intent.getStringExtra("title:String?")?.let { setToolbar(it) }
        dataBinding.webView.loadUrl(payPalUrl)
      }
    }
  }

  override fun provideContentViewId(): Int {
    return R.layout.pay_activity_paypal_web_pay
  }

  override fun startObserve() {}

  companion object {}

  inner class AndroidBridge {
    @Keep
    @JavascriptInterface
    fun backToApp(message: String) {
      // Bridge calls arrive on a WebView worker thread, so the dialog is shown on the main thread.
      runOnUiThread {
        showPaySuccessDialog(this@WebPayActivity)
      }
    }

    private fun showPaySuccessDialog(context: Activity) {
      // Setting the result when the dialog opens means the caller sees RESULT_OK even if the
      // activity closes without the button being pressed.
      context.setResult(RESULT_OK)
      PopTipsDialog.Builder(this@WebPayActivity)
        .setMessage(getString(R.string.pay_paypal_web_pay_success))
        .setSingleButton(getString(R.string.pay_paypal_web_pay_return)) {
          context.setResult(RESULT_OK)
          context.finish()
        }.create().show()
    }
  }
}
