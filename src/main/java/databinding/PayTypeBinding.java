/*
 * Holds the six views of the pay-type chooser as final fields, set once by the subclass
 * constructors that map the dialog and screen layouts. Callers reach the options, price text and
 * buttons through these fields. It declares no variables or bindings of its own, so the subclasses
 * handle the dirty flag.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the pay-type chooser (dialog and screen): the options, the price and the buttons.
 */
public abstract class PayTypeBinding extends ViewDataBinding {

    @NonNull
    public final TextView alipayOption;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final View contentLayout;
    @NonNull
    public final TextView paypalOption;
    @NonNull
    public final TextView priceText;

    public PayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView alipayOption, TextView cancelButton, TextView confirmButton, View contentLayout, TextView paypalOption, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayOption = alipayOption;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.paypalOption = paypalOption;
        this.priceText = priceText;
    }

}
