/*
 * Keeps typed, final references to the seven views of a search layout, including an EditText, a
 * RecyclerView, and a SuperTabLayoutView with a ViewPager, so that SearchBinding and its callers
 * reach them without lookups. No binding variables are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;

public abstract class AbstractSearchBinding extends ViewDataBinding {
  // views
  @NonNull
  public final EditText etSearch;
  @NonNull
  public final ImageView icNavBack;
  @NonNull
  public final RecyclerView rvPopular;
  @NonNull
  public final FrameLayout searchItem;
  @NonNull
  public final SuperTabLayoutView tabLayout;
  @NonNull
  public final TextView tvPopular;
  @NonNull
  public final ViewPager viewPager;

  public AbstractSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull EditText etSearch, @NonNull ImageView icNavBack, @NonNull RecyclerView rvPopular,
      @NonNull FrameLayout searchItem, @NonNull SuperTabLayoutView tabLayout,
      @NonNull TextView tvPopular, @NonNull ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.icNavBack = icNavBack;
    this.rvPopular = rvPopular;
    this.searchItem = searchItem;
    this.tabLayout = tabLayout;
    this.tvPopular = tvPopular;
    this.viewPager = viewPager;
  }
}
