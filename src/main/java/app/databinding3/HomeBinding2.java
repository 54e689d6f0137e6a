/*
 * Holds the eight views of a home screen layout as public final fields, so callers reach them
 * directly without looking them up. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding and stores each view as given. It checks none of them,
 * so a null passed in stays null in the field. Subclasses must supply the views in this parameter
 * order.
 */
package app.databinding3;

import android.view.View;

public abstract class HomeBinding2 extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView adImg;
    public final com.zalsaro.common.views.ad.XMediaBannerAdView adView;
    public final android.widget.ImageView homeSearch;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout searchParent;
    public final com.zalsaro.common.views.SwipeRefreshLayout swipeRefresh;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView tvTitle;

    public HomeBinding2(final Object bindingComponent, final View root, final int localFieldCount
        , final android.widget.ImageView adImg
        , final com.zalsaro.common.views.ad.XMediaBannerAdView adView
        , final android.widget.ImageView homeSearch
        , final androidx.recyclerview.widget.RecyclerView recyclerView
        , final android.widget.RelativeLayout searchParent
        , final com.zalsaro.common.views.SwipeRefreshLayout swipeRefresh
        , final androidx.appcompat.widget.Toolbar toolbar
        , final android.widget.TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.adImg = adImg;
        this.adView = adView;
        this.homeSearch = homeSearch;
        this.recyclerView = recyclerView;
        this.searchParent = searchParent;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
    }
}
