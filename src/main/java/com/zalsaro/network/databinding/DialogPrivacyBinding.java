package com.zalsaro.network.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the privacy dialog's views: the scroll view, the agreement's web view and the agree button.
 */
public abstract class DialogPrivacyBinding extends ViewDataBinding {

  public final Button rejectButton;

  public final NestedScrollView scrollView;

  public final WebView webView;

  public DialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button rejectButton, NestedScrollView scrollView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rejectButton = rejectButton;
    this.scrollView = scrollView;
    this.webView = webView;
  }
}
