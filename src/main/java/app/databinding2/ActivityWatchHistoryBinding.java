/*
 * Holds the nine parts of a subscription layout as final fields: an included toolbar binding, a
 * RecyclerView, title and tip texts, a restore button, a select-point container, a tab view and a
 * ViewPager. It declares no data variable or setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.common.views.SuperTabLayoutView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that MySubscriptionBinding binds, in the order its constructor passes them.
 */
public abstract class ActivityWatchHistoryBinding extends ViewDataBinding {

    /**
     * The included common toolbar's own binding, reached as a nested object rather than as a View.
     */
    @NonNull
    public final CommonToolbarNormalBinding toolbar;
    @NonNull
    public final RecyclerView currentSubRecyclerView;
    @NonNull
    public final TextView mySubscriptionTitle;
    @NonNull
    public final RelativeLayout mySubscriptionViews;
    /**
     * restore is the only Button among the fields.
     */
    @NonNull
    public final Button restore;
    @NonNull
    public final LinearLayout selectPointLayout;
    /**
     * A SuperTabLayoutView from the common views; this class does not link it to viewPager.
     */
    @NonNull
    public final SuperTabLayoutView tabLayout;
    @NonNull
    public final TextView tips;
    @NonNull
    public final ViewPager viewPager;

    /**
     * toolbar comes first and the views follow in field order; the first three arguments go
     * unchanged to ViewDataBinding.
     */
    public ActivityWatchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonToolbarNormalBinding toolbar, RecyclerView currentSubRecyclerView, TextView mySubscriptionTitle, RelativeLayout mySubscriptionViews, Button restore, LinearLayout selectPointLayout, SuperTabLayoutView tabLayout, TextView tips, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.currentSubRecyclerView = currentSubRecyclerView;
        this.mySubscriptionTitle = mySubscriptionTitle;
        this.mySubscriptionViews = mySubscriptionViews;
        this.restore = restore;
        this.selectPointLayout = selectPointLayout;
        this.tabLayout = tabLayout;
        this.tips = tips;
        this.viewPager = viewPager;
    }

}
