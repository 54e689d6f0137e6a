/*
 * An empty WebChromeClient subclass that the privacy screen installs on its WebView.
 */
package com.zalsaro.activity

import android.webkit.WebChromeClient

internal class PrivacyChromeClient : WebChromeClient() {

}
