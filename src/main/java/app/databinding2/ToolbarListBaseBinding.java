/*
 * Abstract binding base that stores a recycler view, a text view and the binding of an included
 * toolbar. A subclass passes them in along with the values ViewDataBinding needs.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public abstract class ToolbarListBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView;
    /**
     * Typed as the toolbar's binding, so callers reach the toolbar's views through this object.
     */
    @NonNull
    public final CommonToolbarNormalBinding toolbarBinding;

    public ToolbarListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView textView
        , CommonToolbarNormalBinding toolbarBinding
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.toolbarBinding = toolbarBinding;
    }
}
