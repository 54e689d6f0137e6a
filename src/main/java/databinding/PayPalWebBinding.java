package databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the PayPal web page (dialog and screen): the close button and the web view.
 */
public abstract class PayPalWebBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final WebView webView;

    public PayPalWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeButton, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.webView = webView;
    }

}
