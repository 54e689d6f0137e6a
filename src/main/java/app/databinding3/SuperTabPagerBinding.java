/*
 * Holds a custom tab layout view and a ViewPager as final fields, assigned once in the constructor
 * after the root and field count go to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class SuperTabPagerBinding extends ViewDataBinding {

  public final SuperTabLayoutView tabLayout;

  public final ViewPager viewPager;

  public SuperTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTabLayoutView tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
