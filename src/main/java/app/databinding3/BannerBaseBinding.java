/*
 * Exposes four views of a banner-and-tabs page as final fields: a BannerViewPager, an ImageView, a
 * TabLayout and a ViewPager. They are assigned in constructor order after the ViewDataBinding base
 * is built. No variables are declared, so a subclass only has to locate the views.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the live event schedule page (LiveEventScheduleFragment): the banner, the day tabs with the filter button and their pager.
 */
public abstract class BannerBaseBinding extends ViewDataBinding {

    @NonNull
    public final com.zhpan.bannerview.BannerViewPager banner;
    @NonNull
    public final android.widget.ImageView filter;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Arguments must arrive as banner, filter, tabLayout, viewPager; BannerBinding supplies them
     * from mapBindings slots 1 to 4.
     */
    public BannerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zhpan.bannerview.BannerViewPager banner, android.widget.ImageView filter, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.filter = filter;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
