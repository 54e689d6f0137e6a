/*
 * Holds a recycler view and a swipe-refresh container as public final fields. It has the same
 * shape as SwipeRefreshListBinding, and each concrete subclass extends one of the two.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class SwipeRefreshRecyclerBinding extends ViewDataBinding {


    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The recycler view comes before the refresh container, and subclasses pass their slots in
     * that order.
     */
    public  SwipeRefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

}
