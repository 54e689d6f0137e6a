/*
 * Declares typed fields for a list layout with a title, a close image and a RecyclerView. The
 * implementing subclass passes each view from its mapped array and keeps the root view itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SimpleListBinding extends ViewDataBinding {

    public final ImageView close;
    public final RecyclerView recyclerView;
    public final TextView title;

    public SimpleListBinding(Object bindingComponent, View root, int localFieldCount, ImageView close, RecyclerView recyclerView, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.recyclerView = recyclerView;
        this.title = title;
    }
}
