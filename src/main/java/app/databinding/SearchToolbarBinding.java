/*
 * Abstract base that holds final references to the search screen's views: cancel text, clear and
 * search icons, the container and EditText for the query, the top layout and toolbar, and the tab
 * strip with its ViewPager. It binds nothing itself. A subclass such as SearchActivityBinding2
 * supplies the views in constructor order, after the binding component, root and local field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class SearchToolbarBinding extends ViewDataBinding {
  public final TextView cancel;

  public final ImageView clearText;

  public final RelativeLayout searchContainer;

  public final EditText searchContent;

  public final ImageView searchIcon;

  public final SuperTabLayoutView tabLayout;

  public final Toolbar toolbar;

  public final ConstraintLayout topLayout;

  public final ViewPager viewPager;

  /**
   * Parameters run alphabetically by field name, and subclasses must cast their slots in that same
   * order.
   */
  public SearchToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, ImageView clearText, RelativeLayout searchContainer,
      EditText searchContent, ImageView searchIcon, SuperTabLayoutView tabLayout,
      Toolbar toolbar, ConstraintLayout topLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.clearText = clearText;
    this.searchContainer = searchContainer;
    this.searchContent = searchContent;
    this.searchIcon = searchIcon;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.viewPager = viewPager;
  }
}
