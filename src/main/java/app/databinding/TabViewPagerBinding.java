/*
 * Exposes a ViewPager and the module's SuperTabLayoutView as final fields. They are assigned once,
 * after ViewDataBinding is set up, for layouts that pair tabs with pages.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class TabViewPagerBinding extends ViewDataBinding {

    public final ViewPager viewPager;
    public final SuperTabLayoutView tabLayout;

    /**
     * The pager comes before the tab view.
     */
    public TabViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager viewPager
        , SuperTabLayoutView tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
    }
}
