/*
 * Abstract binding for a tab-and-pager screen, extended by TabPagerBinding2. It stores a cancel
 * text view, a SuperTabLayoutView, a ViewPager and the binding of an included common toolbar, all
 * fixed at construction and with no bound variables.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class BaseTabPagerBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final SuperTabLayoutView tabLayout;

  /**
   * This is a child binding rather than a View, which is why TabPagerBinding2 forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final CommonToolbarNormalBinding toolbarBinding;

  @NonNull
  public final ViewPager viewPager;

  public BaseTabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, SuperTabLayoutView tabLayout, CommonToolbarNormalBinding toolbarBinding,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.tabLayout = tabLayout;
    this.toolbarBinding = toolbarBinding;
    this.viewPager = viewPager;
  }
}
