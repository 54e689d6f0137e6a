/*
 * Holds the three views of a layout that pairs a SuperTabLayoutView and a ViewPager with a
 * FrameLayout named tabContainer, for TabPagerBinding2 to extend. It declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class AbstractTabPagerBinding extends ViewDataBinding {
  // views
  @NonNull
  public final FrameLayout tabContainer;
  @NonNull
  public final SuperTabLayoutView tabLayout;
  @NonNull
  public final ViewPager viewPager;

  /**
   * The first three arguments pass unchanged to ViewDataBinding, and the views are stored by name.
   */
  public AbstractTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull FrameLayout tabContainer, @NonNull SuperTabLayoutView tabLayout,
      @NonNull ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
