/*
 * Holds the two view references of the tab pager layout, a tab layout view and a ViewPager,
 * assigned once by the constructor from the subclass's mapped slots.
 */
package tablet.mine.binding;

import android.view.View;

public abstract class TabPagerBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final com.zalsaro.common.views.SuperTabLayoutView tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;

    public TabPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
                                  , com.zalsaro.common.views.SuperTabLayoutView tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
