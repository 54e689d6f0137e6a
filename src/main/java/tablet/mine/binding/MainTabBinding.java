/*
 * Holds the views of a tabbed screen: a toolbar with back button, title and action text, a tab
 * strip inside its container, and a view pager. It declares no variables or setters, so instances
 * carry only the view references passed to the constructor.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class MainTabBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final TextView title;

  public final RelativeLayout tabContainer;

  public final SuperTabLayoutView tabLayout;

  public final Toolbar toolbar;

  public final TextView actionText;

  public final ViewPager viewPager;

  /**
   * Each view is stored as given; none is checked for null.
   */
  public MainTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, TextView title, RelativeLayout tabContainer,
      SuperTabLayoutView tabLayout, Toolbar toolbar, TextView actionText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.title = title;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.actionText = actionText;
    this.viewPager = viewPager;
  }
}
