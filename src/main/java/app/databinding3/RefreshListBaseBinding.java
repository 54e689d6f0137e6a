package app.databinding3;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.zalsaro.common.views.SwipeRefreshLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that CategoryListBinding binds, in the order its constructor passes them.
 */
public abstract class RefreshListBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView categoryRecyclerView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    public RefreshListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView categoryRecyclerView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRecyclerView = categoryRecyclerView;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

}
