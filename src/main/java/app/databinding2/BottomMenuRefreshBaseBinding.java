/*
 * Abstract binding base for a refreshable list with a bottom bar. It holds a linear layout, a
 * recycler, a swipe-refresh layout and the tvAll and tvDelete text views. DeleteListBinding fills
 * these from its mapped view array, and this class only stores them.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public abstract class BottomMenuRefreshBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvDelete;

    /**
     * The view arguments are positional: DeleteListBinding passes slots 3, 2, 1, 4 and 5 here in
     * that order, and the constructor assigns them unchanged.
     */
    public BottomMenuRefreshBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , RecyclerView recyclerView
        , SwipeRefreshLayout swipeRefreshLayout
        , TextView tvAll
        , TextView tvDelete
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvAll = tvAll;
        this.tvDelete = tvDelete;
    }
}
