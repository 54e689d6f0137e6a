/*
 * Holds a cancel TextView, an included common toolbar binding and a ViewPager for a concrete
 * binding such as CancelPagerBinding to fill in. The subclass passes them in cancel, toolbar,
 * pager order and forwards its own dirty-flag work to the toolbar.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public abstract class ViewPagerToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final CommonToolbarNormalBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  public ViewPagerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, CommonToolbarNormalBinding toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
