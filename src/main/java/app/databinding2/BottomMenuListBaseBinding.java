/*
 * Abstract data-binding base for a list screen with a bottom menu. It holds non-null references to
 * a linear root layout, a recycler, a swipe-refresh layout and two text views. A concrete subclass
 * finds these views in the inflated layout and passes them up through the constructor; this class
 * performs no binding work itself.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class BottomMenuListBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;

    /**
     * Passes the binding component, root view and count of observed local fields to
     * ViewDataBinding, then stores each view argument in its final field.
     */
    public BottomMenuListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        , TextView firstTextView
        , TextView secondTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }
}
