/*
 * Concrete tab pager binding: it finds the TabLayout and ViewPager by id, passes them to
 * TabPagerBinding3, and keeps the RelativeLayout root. The dirty-flag methods mirror the other
 * bindings, but with no variables, executeBindings only clears the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zalsaro.home.R;

public class TabPagerLayoutBinding extends TabPagerBinding3 {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Tab layout in slot 1 and pager in slot 2; slot 0 is the root, so three slots are mapped.
   */
  public static final SparseIntArray sViewsWithIds;

  public final RelativeLayout rootLayout;

  /**
   * All bits are set until invalidateAll in the constructor leaves only 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }

  public TabPagerLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public TabPagerLayoutBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (TabLayout) bindings[1],
        (ViewPager) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty, so hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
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
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The lock pairs with invalidateAll and hasPendingBindings, so reading and resetting the flags
    // cannot interleave with them.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
