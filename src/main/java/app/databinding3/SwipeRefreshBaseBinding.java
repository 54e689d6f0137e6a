/*
 * Holds a RecyclerView and a SwipeRefreshLayout reference, both nullable, for subclasses to fill
 * in once through the constructor. Callers check each for null before use, and no data variables
 * are declared.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class SwipeRefreshBaseBinding extends ViewDataBinding {



    @Nullable
    public final RecyclerView recyclerView;

    @Nullable
    public final SwipeRefreshLayout swipeLayout;

    public SwipeRefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SwipeRefreshLayout swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeLayout = swipeLayout;
    }




}
