/*
 * Base for bindings that expose a TextView and a RecyclerView; the constructor forwards the shared
 * arguments to ViewDataBinding and stores the two views in the order received.
 */
package app.databinding3;

import android.view.View;

public abstract class TextRecyclerBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView textView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public TextRecyclerBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final android.widget.TextView textView
        , final androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
        this.recyclerView = recyclerView;
    }
}
