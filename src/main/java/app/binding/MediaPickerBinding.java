/*
 * Binds a picker layout with four text views under a FrameLayout root and exposes them as typed
 * fields, with no data variables. The short constructor fills a five-slot array through
 * mapBindings from the id table. The long constructor passes slots 4, 2, 3 and 1 to
 * TextGroupBinding in that base's parameter order and keeps slot 0 as the container.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags only to track a pending
 * rebind, and no view is written.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.R;

public class MediaPickerBinding extends TextGroupBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 4 come from these ids; the array passed to mapBindings has 5 entries, so index 4 is
   * the last valid one.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.desc, 2);
    sViewsWithIds.put(R.id.justCurrMedia, 3);
    sViewsWithIds.put(R.id.allMedia, 4);
  }
  // views
  @NonNull
  public final FrameLayout container;

  public MediaPickerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public MediaPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to TextView, so a layout that gives one of these ids to another view type
    // fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    // Scheduled only after every field is set.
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
    // Any id is reported as set, and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the pending flag; no view is updated.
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
