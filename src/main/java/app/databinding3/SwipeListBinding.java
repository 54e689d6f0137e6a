/*
 * Base for a list screen exposing a toolbar, a back image, a title, a search_parent layout, a
 * RecyclerView and a SwipeRefreshLayout as public final fields. The constructor forwards the
 * shared arguments to ViewDataBinding and copies each view reference without checks. A subclass's
 * argument order therefore decides which view lands in which field.
 */
package app.databinding3;

import android.view.View;

public abstract class SwipeListBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView back;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout searchParent;
    public final com.zalsaro.common.views.SwipeRefreshLayout swipeRefresh;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvTitle;

    public SwipeListBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final android.widget.ImageView back
        , final androidx.recyclerview.widget.RecyclerView recyclerView
        , final android.widget.RelativeLayout searchParent
        , final com.zalsaro.common.views.SwipeRefreshLayout swipeRefresh
        , final androidx.appcompat.widget.Toolbar toolbar
        , final android.widget.TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.recyclerView = recyclerView;
        this.searchParent = searchParent;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
}
