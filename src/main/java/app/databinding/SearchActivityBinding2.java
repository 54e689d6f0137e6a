/*
 * Concrete binding for a search screen. Nine views found by id, among them the search EditText,
 * the clear and cancel controls, a SuperTabLayoutView and a ViewPager, are passed to
 * SearchToolbarBinding, and the ConstraintLayout root is kept here. With no variables,
 * invalidation just sets a pending bit that executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.home.R;

public class SearchActivityBinding2 extends SearchToolbarBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The toolbar through the view pager take slots 1 to 9; the root in slot 0 brings the count to
   * ten.
   */
  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;

  /**
   * The only bit in use is 0x1; the initial -1 is overwritten in the constructor.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.top_layout, 2);
    sViewsWithIds.put(R.id.search_container, 3);
    sViewsWithIds.put(R.id.search_icon, 4);
    sViewsWithIds.put(R.id.search_content, 5);
    sViewsWithIds.put(R.id.clear_text, 6);
    sViewsWithIds.put(R.id.cancel, 7);
    sViewsWithIds.put(R.id.tab_layout, 8);
    sViewsWithIds.put(R.id.view_pager, 9);
  }

  public SearchActivityBinding2(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public SearchActivityBinding2(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows SearchToolbarBinding: cancel from slot 7, clear text 6, container 3, content
    // 5, icon 4, tabs 8, toolbar 1, top layout 2 and pager 9.
    super(
        bindingComponent,
        root,
        0,
        (TextView) bindings[7],
        (ImageView) bindings[6],
        (RelativeLayout) bindings[3],
        (EditText) bindings[5],
        (ImageView) bindings[4],
        (SuperTabLayoutView) bindings[8],
        (Toolbar) bindings[1],
        (ConstraintLayout) bindings[2],
        (ViewPager) bindings[9]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's binding tag once mapBindings has read it.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // Taking and zeroing the flags ends the pending state; no view is updated.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
