/*
 * Holds a SuperTabLayoutView and a ViewPager reference, both non-null and final, set once by a
 * subclass through the constructor. With no data variables, callers configure both views directly.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class TabPagerBaseBinding extends ViewDataBinding {



    @NonNull
    public final SuperTabLayoutView tabLayout;

    @NonNull
    public final ViewPager viewPager;

    public TabPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SuperTabLayoutView tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }




}
