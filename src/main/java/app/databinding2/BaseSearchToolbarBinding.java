/*
 * Abstract binding that exposes a back button, cancel and title texts, a search container, a tab
 * layout, a toolbar and a pager as public final fields. SearchToolbarBinding fills them from its
 * mapped views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class BaseSearchToolbarBinding extends ViewDataBinding {

  public final ImageButton backButton;

  public final TextView cancelText;

  public final RelativeLayout searchParent;

  public final SuperTabLayoutView tabLayout;

  public final Toolbar toolbar;

  public final TextView titleText;

  public final ViewPager viewPager;

  /**
   * Subclasses cast their slots against this parameter order; SearchToolbarBinding, for example,
   * passes slot 3 first for the back button.
   */
  public BaseSearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, TextView cancelText, RelativeLayout searchParent,
      SuperTabLayoutView tabLayout, Toolbar toolbar, TextView titleText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cancelText = cancelText;
    this.searchParent = searchParent;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }
}
