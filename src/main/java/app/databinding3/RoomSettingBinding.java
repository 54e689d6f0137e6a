/*
 * Links a room settings layout to its views with no data bound. The constructor maps the root
 * ConstraintLayout at slot 0 and five views by id into slots 1 to 5, then passes the five to the
 * parent. It then registers itself on the root and marks a pass as pending. Each later pass only
 * clears the flag, so the views change only when callers set them directly.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.ott.R;

public class RoomSettingBinding extends RoomSettingBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each id goes to the slot the constructor reads back. For example, cancel goes to slot 5,
    // which becomes the parent's first argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.settingName, 2);
    sViewsWithIds.put(R.id.roomName, 3);
    sViewsWithIds.put(R.id.closeRoom, 4);
    sViewsWithIds.put(R.id.cancel, 5);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public RoomSettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public RoomSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent's parameter order reverses the slot order here, reading 5, 4, 3, 2, 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only flag bit is set directly; its value just marks that a pass is due.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // No variables exist, so nothing is stored and true comes back for any id.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing under the lock makes hasPendingBindings read false once the pass is done.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
