/*
 * Abstract binding for a subscription layout that holds a recycler list, a ViewPager with its tab
 * layout and tab parent, a restore button, a title, tips text, a divider view and a
 * constraint-layout group, plus the included normal toolbar binding. It declares no bindable
 * variables. The constructor only keeps the references that a concrete subclass resolves from the
 * inflated layout.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class BaseMySubscriptionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout subscriptionViews;
    @NonNull
    public final Button restoreButton;
    @NonNull
    public final SuperTabLayoutView tabLayout;
    @NonNull
    public final LinearLayout tabLayoutParent;
    @NonNull
    public final TextView tipsView;

    /**
     * Unlike the other fields, this is the binding of an included layout rather than a view;
     * MySubscriptionBinding links it as a contained binding and runs its bindings from its own
     * executeBindings.
     */
    @NonNull
    public final CommonToolbarNormalBinding toolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments are stored as given; the annotations assume each one is non-null.
     */
    public BaseMySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , View lineView
        , TextView titleView
        , ConstraintLayout subscriptionViews
        , Button restoreButton
        , SuperTabLayoutView tabLayout
        , LinearLayout tabLayoutParent
        , TextView tipsView
        , CommonToolbarNormalBinding toolbar
        , ViewPager viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.lineView = lineView;
        this.titleView = titleView;
        this.subscriptionViews = subscriptionViews;
        this.restoreButton = restoreButton;
        this.tabLayout = tabLayout;
        this.tabLayoutParent = tabLayoutParent;
        this.tipsView = tipsView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
