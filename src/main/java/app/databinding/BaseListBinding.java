/*
 * Abstract data-binding holder for a layout whose only named view is a RecyclerView; subclasses
 * pass that view in, and ViewDataBinding handles the root and rebinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public BaseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
