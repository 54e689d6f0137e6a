/*
 * Declares the view fields of a list layout with a cancel text, a FrameLayout root and a
 * RecyclerView. The implementing subclass supplies these views from its mapped binding array and
 * handles rebinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CancelListBinding extends ViewDataBinding {

    public final TextView cancel;
    public final FrameLayout rootLayout;
    public final RecyclerView recyclerView;

    public CancelListBinding(Object bindingComponent, View root, int localFieldCount, TextView cancel, FrameLayout rootLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.cancel = cancel;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
