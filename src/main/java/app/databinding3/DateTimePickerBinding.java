/*
 * Binds the date-time picker dialog layout. It finds the root ConstraintLayout and five child
 * views by id, passes the children to DateTimePickerDialogBinding, and keeps the root itself. The
 * layout declares no variables or expressions. The dirty flag therefore only records whether a
 * binding pass is queued, and executeBindings simply clears it.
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

public class DateTimePickerBinding extends DateTimePickerDialogBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps each child id to its slot in the array that mapBindings fills. Slot 0 is kept for the
   * root, which is why the array size passed below is 6.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.title, 1);
    viewsWithIds.put(R.id.description, 2);
    viewsWithIds.put(R.id.timepicker, 3);
    viewsWithIds.put(R.id.cancel, 4);
    viewsWithIds.put(R.id.ok, 5);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public DateTimePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree and returns an array with the root at index 0 and
    // each mapped child at its slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
  }
  public DateTimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order. For example, slot 4
    // (cancel) goes first and slot 1 (title) goes last.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.Button) bindings[5]
        , (com.loper7.date_time_picker.DateTimePicker) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag used to find the root, then setRootTag stores this binding on the root view
    // so it can be retrieved from it later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The field initializer has already run after super returned. This call replaces that all-ones
    // value with a single bit and schedules the first pass.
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
      // Any set bit counts as pending work.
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
    // The lock pairs with the one in invalidateAll, so a concurrent invalidation cannot be
    // half-seen. No views need updating here.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
