/*
 * Binds the filter panel layout. The constructor resolves the root ConstraintLayout and seven
 * children by id, gives the children to AbstractFilterBinding, and keeps the root in rootLayout.
 * Without variables or expressions, the dirty flag marks only that a pass is queued. setVariable,
 * onFieldChange and executeBindings do no view work.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.ott.R;

public class FilterBinding extends AbstractFilterBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slot numbers 1 to 7 index the array mapBindings returns, with the root at slot 0. That gives
   * the size of 8 used below.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.title, 1);
    viewsWithIds.put(R.id.reset, 2);
    viewsWithIds.put(R.id.close, 3);
    viewsWithIds.put(R.id.recyclerView, 4);
    viewsWithIds.put(R.id.bottom_menu, 5);
    viewsWithIds.put(R.id.all, 6);
    viewsWithIds.put(R.id.apply, 7);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public FilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings searches the root's view tree for these ids and places each view found at its
    // slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
  }
  public FilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order. For example, slot 6 (all) is first and slot 1
    // (title) is last, so reordering the parent's parameters means reordering these casts too.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // The tag that located the root is cleared, and setRootTag then links the root back to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Overwrites the initial all-ones flag with bit 0x1 and queues the first binding pass.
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
      // Reports true whenever any dirty bit is set, including right after construction.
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
    // Clearing under the lock keeps this consistent with invalidateAll, which sets the flag under
    // the same monitor.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
