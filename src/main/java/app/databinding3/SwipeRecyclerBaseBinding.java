/*
 * Holds references to a RecyclerView and a SwipeRefreshLayout for subclasses that fill them in
 * once through the constructor; no data variables are declared.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class SwipeRecyclerBaseBinding extends ViewDataBinding {



    /**
     * recyclerView is nullable while swipeLayout is not, so only the list needs a null check.
     */
    @Nullable
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout swipeLayout;

    public SwipeRecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }




}
