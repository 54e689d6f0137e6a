/*
 * Abstract base holding two TextViews. EmailPinBinding passes its emailAddress view as firstText
 * and its get_pin view as secondText, and the constructor forwards the rest to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class TwoTextViewBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public TwoTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
