/*
 * Binds a list layout with a LinearLayout root holding a swipe-refresh layout and a RecyclerView.
 * The constructor resolves both children by id, passes them to RecyclerRefreshBinding and keeps
 * the root. No variables or expressions exist, so the dirty flag only notes a queued pass, which
 * executeBindings clears.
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

public class RecyclerRefreshBinding2 extends RecyclerRefreshBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * The two children take slots 1 and 2, and slot 0 is the root, giving the size 3 below.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.swipe_refresh, 1);
    viewsWithIds.put(R.id.recycler_view, 2);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public RecyclerRefreshBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
  }
  public RecyclerRefreshBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The list (slot 2) is passed before the refresh layout (slot 1) to match the parent's
    // parameter order.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.zalsaro.common.views.SwipeRefreshLayout) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's lookup tag is removed, and setRootTag then ties this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flag with 0x1 and schedules the first pass.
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
      // Any set bit means a pass has not yet run.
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
    // Shares its lock with invalidateAll. No view is updated here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
