/*
 * Keeps the views of a paged, refreshable list as final fields: container, recycler view, refresh
 * layout, and header and footer text. The constructor only stores what it receives, and any
 * variables or binding passes belong to subclasses.
 */
package tablet.mine.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListPageBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.zalsaro.common.views.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.TextView footerText;

    public RecyclerListPageBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout container
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , com.zalsaro.common.views.SwipeRefreshLayout swipeRefresh
            , android.widget.TextView headerText
            , android.widget.TextView footerText
    ) {
        // The base binding is given the local field count first, and then each view reference is
        // kept for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.headerText = headerText;
        this.footerText = footerText;
    }
}
