/*
 * Holds the banner image, tab layout and view pager of a tabbed screen as public final fields, set
 * once in the constructor after the ViewDataBinding setup.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class TabPagerBindingBase extends androidx.databinding.ViewDataBinding {
  
  public final ImageView bannerAd;
  
  public final SuperTabLayoutView tabLayout;
  
  public final ViewPager viewPager;
  
  /**
   * Parameter order matches field order, so a subclass passes the banner first, then the tabs,
   * then the pager.
   */
  public TabPagerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerAd, SuperTabLayoutView tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerAd = bannerAd;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
