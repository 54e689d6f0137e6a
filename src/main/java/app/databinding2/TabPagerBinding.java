/*
 * Holds a tab layout view and a ViewPager as public final fields, set once through the constructor
 * by a concrete subclass that maps them from its layout.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class TabPagerBinding extends ViewDataBinding {


    public final SuperTabLayoutView tabLayout;
    public final ViewPager viewPager;
    /**
     * The tab layout comes first and the pager second, matching how subclasses pass their slots.
     */
    public  TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
    , SuperTabLayoutView tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
