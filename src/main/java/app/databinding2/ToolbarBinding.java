/*
 * Abstract binding with no view fields that passes its arguments straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public ToolbarBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
