/*
 * Binds the tab and banner layout with no variables, so its work is finding six views by ID and
 * tracking a single pending-rebind flag. The constructor builds a 7-slot array, reorders the slots
 * into the base constructor's parameter order, and stores slot 0, a LinearLayout, as the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.NoScrollViewPager;
import com.zalsaro.home.R;
import com.zhpan.bannerview.BannerViewPager;

public class TabBannerBindingImpl extends TabBannerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.filter, 2);
    sViewsWithIds.put(R.id.before, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.after, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
  }

  public TabBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public TabBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, afterImage comes from slot 5 and bannerPager from slot 1, matching the ID table
    // above. A cast fails if a view in the layout has a different type.
    super(bindingComponent, root, 0, (ImageView) bindings[5], (BannerViewPager) bindings[1], (ImageView) bindings[3], (TextView) bindings[2], (RecyclerView) bindings[4], (NoScrollViewPager) bindings[6]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set to 1 rather than OR-ed, since a full invalidation replaces any earlier
        // state; requestRebind then schedules executeBindings.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
