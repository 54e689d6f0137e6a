/*
 * Holds one nullable text view reference for a single-text layout, set once by a subclass. No data
 * variables are declared, so callers set the text themselves.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBaseBinding extends ViewDataBinding {



    @Nullable
    public final TextView text;

    public SingleTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }




}
