/*
 * Binds a list layout whose LinearLayout root holds a SwipeRefreshLayout, a RecyclerView and a
 * bottom menu with two texts, and binds no data variables. mapBindings fills six slots from the id
 * table. Slots 1 to 5 go to SwipeListBaseBinding in its parameter order, and slot 0 is kept as
 * container. The dirty-flag methods only record whether a rebind is pending.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.views.SwipeRefreshLayout;

public class SwipeListBinding extends SwipeListBaseBinding {
  @Nullable

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 5; slot 0 is the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.swipe_refresh, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.bottom_menu, 3);
    sViewsWithIds.put(R.id.tv_all, 4);
    sViewsWithIds.put(R.id.tv_delete, 5);
  }
  // views
  @NonNull

  public final LinearLayout container;

  public SwipeListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public SwipeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passed in the base's order: bottom menu from slot 3, list from slot 2, refresh layout from
    // slot 1, then the texts from slots 4 and 5.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[2]
        , (SwipeRefreshLayout) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );

    this.container = (LinearLayout) bindings[0];
    // The root's tag is cleared after capture.
    this.container.setTag(null);

    setRootTag(root);
    // Called last, so the fields are set before a rebind is scheduled.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id is reported as set; nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing to bind, only the flag is reset.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
