/*
 * Holds a recycler view and a swipe-refresh container as public final fields, set once through the
 * constructor by a concrete subclass that resolves them from its mapped array.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {


    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The recycler view comes before the refresh container, and subclasses pass their slots in
     * that order.
     */
    public  SwipeRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
