/*
 * Binds a user row layout: a LinearLayout root with an avatar image and name and office text
 * views. The constructor resolves the three children by id, passes them to AbstractUserItemBinding
 * and keeps the root. The layout binds no variables, so the dirty flag only marks a pending pass,
 * and executeBindings clears it.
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

public class UserItemBinding extends AbstractUserItemBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Avatar, name and office occupy slots 1 to 3, with the root at slot 0. The array size is
   * therefore 4.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.avatar, 1);
    viewsWithIds.put(R.id.name, 2);
    viewsWithIds.put(R.id.office, 3);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public UserItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  public UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots happen to match the parent's order here: avatar, name, office. A mismatched cast would
    // throw ClassCastException during construction.
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's lookup tag is cleared, then setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial all-ones flag with bit 0x1 and asks for the first binding pass.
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
      // True whenever a bit is still set.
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
    // Uses the same monitor as invalidateAll. No view values change.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
