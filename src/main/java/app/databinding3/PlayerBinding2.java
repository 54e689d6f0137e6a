/*
 * Binds the player screen layout. The constructor finds the root ConstraintLayout and eight
 * children by id, hands the children to AbstractPlayerBinding, and keeps the root in rootLayout.
 * The layout has no variables or expressions, so the dirty flag only tracks whether a binding pass
 * is pending. executeBindings just clears it.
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

public class PlayerBinding2 extends AbstractPlayerBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slots 1 to 8 are filled by id and slot 0 by the root. Hence the size 9 given to mapBindings.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.playerView, 1);
    viewsWithIds.put(R.id.title, 2);
    viewsWithIds.put(R.id.ageTag, 3);
    viewsWithIds.put(R.id.description, 4);
    viewsWithIds.put(R.id.notify, 5);
    viewsWithIds.put(R.id.collectView, 6);
    viewsWithIds.put(R.id.recommendTitle, 7);
    viewsWithIds.put(R.id.fragmentContainerView, 8);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public PlayerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings looks up each id in the root's view tree and stores the view at its mapped slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
  }
  public PlayerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, slot 3 (age tag)
    // is first and slot 1 (player view) sits sixth. Each cast must match the view type in the
    // layout, or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (com.tellato.elrefen.weight.EasyCheckbox) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (androidx.fragment.app.FragmentContainerView) bindings[8]
        , (com.tellato.elrefen.weight.EasyCheckbox) bindings[5]
        , (com.tellato.elrefen.player.elreFen.ElreFenView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's lookup tag, then setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial value with 0x1 and requests the first rebind.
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
      // True while any flag bit remains set.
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
    // Guarded by the same monitor as invalidateAll so the reset and a new invalidation cannot
    // interleave.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
