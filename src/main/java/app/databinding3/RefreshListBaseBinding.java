/*
 * Exposes two RecyclerViews and a SwipeRefreshLayout as final fields, assigned in the constructor
 * in the order primaryList, secondaryList, swipeRefresh. No variables are declared.
 */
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
    public final RecyclerView primaryList;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Both lists have the same type, so passing them in the wrong order compiles yet binds each
     * field to the other view.
     */
    public RefreshListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView primaryList, RecyclerView secondaryList, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.swipeRefresh = swipeRefresh;
    }

}
