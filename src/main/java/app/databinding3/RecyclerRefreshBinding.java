/*
 * Holds the two views of a pull-to-refresh list, the RecyclerView and the SwipeRefreshLayout from
 * the common views package, with no bound data; a subclass locates both and passes them to the
 * constructor, which stores them as final fields.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    // Raw Bindings
    public RecyclerRefreshBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
