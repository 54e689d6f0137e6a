/*
 * Binds the player layout without variables or expressions, so its only work is finding the four
 * views by ID and tracking whether a rebind is pending. The constructor maps the views, clears the
 * root tag and calls invalidateAll. One executeBindings pass then resets the flag to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.player.elreFen.ElreFenView;
import com.zalsaro.home.R;

public class PlayerLayoutBindingImpl extends PlayerLayoutBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 follow these IDs and slot 0 holds the root, which gives the 5 slots requested
    // in the constructor below.
    sViewsWithIds.put(R.id.player_parent, 1);
    sViewsWithIds.put(R.id.player_view, 2);
    sViewsWithIds.put(R.id.infoContainer, 3);
    sViewsWithIds.put(R.id.chatContainer, 4);
  }

  public PlayerLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public PlayerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to match the base constructor's parameters: chat from slot 4, info
    // from 3, parent from 1 and player from 2.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[3], (FrameLayout) bindings[1], (ElreFenView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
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
    // No observable fields are tracked, since the field count passed up is 0, so no field change
    // ever requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
