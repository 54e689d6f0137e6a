/*
 * Holds the two views of a pull-to-refresh list layout, a RecyclerView and its swipe refresh
 * container, with no bound variables; the constructor just stores both views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding2(Object bindingComponent, View root, int localFieldId,
        RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldId);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
