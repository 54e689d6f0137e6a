/*
 * Base binding holding a recycler view and a custom swipe-refresh layout, both supplied by a
 * subclass constructor. It declares no variables and has no binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class SwipeRecyclerFragmentBinding extends ViewDataBinding {

    // views
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public SwipeRecyclerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

}
