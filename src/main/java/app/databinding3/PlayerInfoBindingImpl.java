/*
 * Concrete binding that maps the layout into 12 slots: the root constraint layout at 0, the frame
 * container at 1, the included layout's binding at 2 and the views found by id at 3 to 11. It
 * reserves one observed field for the nested binding; a BR.controller change on it sets dirty bit
 * 0x1, while invalidateAll sets bit 0x2. Each invalidation, pending check, lifecycle update and
 * bind pass is also forwarded to the nested binding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.ott.R;

import com.zalsaro.common.BR;

public class PlayerInfoBindingImpl extends PlayerInfoBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);

  public static final SparseIntArray sViewsWithIds;

  static {
    // The include lives inside slot 1, the frame container, and its binding is stored at slot 2.
    sIncludes.setIncludes(1, new String[] {"include_player_controller_view_placeholder"},
        new int[] {2},
        new int[] {R.layout.include_player_controller_view_placeholder});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playerView, 3);
    sViewsWithIds.put(R.id.info, 4);
    sViewsWithIds.put(R.id.user_head_portrait, 5);
    sViewsWithIds.put(R.id.username, 6);
    sViewsWithIds.put(R.id.praise_image, 7);
    sViewsWithIds.put(R.id.praise_count, 8);
    sViewsWithIds.put(R.id.comment_image, 9);
    sViewsWithIds.put(R.id.comment_count, 10);
    sViewsWithIds.put(R.id.more, 11);
  }

  public final ConstraintLayout root;

  public long mDirtyFlags = -1L;

  public PlayerInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public PlayerInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A count of 1 gives the nested binding an observed-field slot with id 0, the id onFieldChange
    // dispatches on.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.FrameLayout) bindings[1]
        , (com.tellato.elrefen.player.elreFen.ElreFenView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (ItemInfoBindingBase) bindings[2]
        );
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    // The container is also a mapped layout view, so its binding tag is cleared like the root's.
    this.playerContainer.setTag(null);
    setContainedBinding(this.controller);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces any pending 0x1 bit with 0x2, and either nonzero value counts as pending.
        mDirtyFlags = 0x2L;
    }
    controller.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (controller.hasPendingBindings()) {
      return true;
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
        case 0 :
            return onControllerChange((ItemInfoBindingBase) object, fieldId);
    }
    return false;
  }
  /**
   * Returns true only for BR.controller. For example, a change reported with that id sets bit 0x1,
   * and the base class then schedules a rebind; any other field id is ignored.
   */
  public final boolean onControllerChange(ItemInfoBindingBase Controller, int fieldId) {
    switch (fieldId) {
      case BR.controller: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    controller.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(controller);
  }
}
