/*
 * Abstract base for a tab-and-pager layout binding that keeps a material TabLayout and a ViewPager
 * as final fields, supplied by a subclass after the binding component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding3 extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
