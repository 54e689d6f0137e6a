/*
 * Abstract binding base that stores an edit text and a text view from a subclass, and passes the
 * component, root and observed-field count on to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView textView;

    public EditTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText
        , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.textView = textView;
    }
}
