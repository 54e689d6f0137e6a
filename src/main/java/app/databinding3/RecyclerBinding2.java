/*
 * Base for bindings whose only exposed view is a RecyclerView; the constructor forwards the shared
 * arguments to ViewDataBinding and keeps the list in recyclerView.
 */
package app.databinding3;

import android.view.View;

public abstract class RecyclerBinding2 extends androidx.databinding.ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerBinding2(final Object bindingComponent, final View root, final int localFieldCount
        , final androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
