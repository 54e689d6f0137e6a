/*
 * Holds final references to two text views, firstText and secondText, for a subclass that maps
 * them from its layout, and passes the component, the root and the field count to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public TwoTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

}
