/*
 * Binds the manage screen layout: a LinearLayout root with a swipe-refresh layout, a RecyclerView
 * and a bottom menu with all and delete text views. The constructor locates the six slots by id,
 * passes the five children to AbstractManageBinding and keeps the root in rootLayout. With no
 * variables or expressions, the dirty flag only marks a queued pass, which executeBindings clears.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.ott.R;

public class ManageBinding extends AbstractManageBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Each child id maps to a slot from 1 to 5. Slot 0 holds the root, so mapBindings is asked for 6
   * entries.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.swipe_refresh, 1);
    viewsWithIds.put(R.id.recycler_view, 2);
    viewsWithIds.put(R.id.bottom_menu, 3);
    viewsWithIds.put(R.id.tv_all, 4);
    viewsWithIds.put(R.id.tv_delete, 5);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  public ManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent wants the bottom menu first, then the list, refresh layout, all and delete. That
    // order is slots 3, 2, 1, 4, 5, not ascending.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.zalsaro.common.views.SwipeRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's lookup tag is cleared, and setRootTag then stores this binding on the root so it
    // can be fetched from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag with bit 0x1 and schedules the first pass through
    // requestRebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means a pass is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    // Runs under the same lock as invalidateAll. There are no view values to assign.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
