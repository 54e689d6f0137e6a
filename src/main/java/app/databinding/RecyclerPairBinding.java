/*
 * Holds the views of a screen with two lists: a category list, a main list and a swipe-to-refresh
 * layout. No bound variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class RecyclerPairBinding extends ViewDataBinding {
    // fields
    @NonNull
    public final RecyclerView categoryRecyclerView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh2;

    /**
     * Stores each view under its own name, in the order given.
     */
    public RecyclerPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView categoryRecyclerView
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRecyclerView = categoryRecyclerView;
        this.recyclerView = recyclerView;
        this.swipeRefresh2 = swipeRefresh2;
    }

}
