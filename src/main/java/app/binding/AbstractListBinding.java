/*
 * Stores a close icon, a RecyclerView and a title text as final fields after handing the binding
 * component, root and observed-field count to ViewDataBinding. The RecyclerView gets no adapter or
 * layout manager here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractListBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    /**
     * Views are taken positionally in the order close, list, title.
     */
    public AbstractListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton, RecyclerView recyclerView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
