/*
 * Concrete binding for a player detail screen. It looks up ten views by id, including the player
 * view, two EasyCheckbox controls, the recommendation RecyclerView and the scrollable left pane,
 * and hands them to AbstractPlayerBinding. No variable is bound, so the dirty-flag cycle only
 * tracks whether a rebind is pending, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellato.elrefen.player.elreFen.ElreFenView;
import com.tellato.elrefen.weight.EasyCheckbox;
import com.zalsaro.home.R;

public class PlayerDetailBinding extends AbstractPlayerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids fill slots 1 to 10 and slot 0 holds the ConstraintLayout root, which is why mapBindings
   * receives eleven slots.
   */
  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set; invalidateAll in the constructor reduces it to the single bit 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rightComponents, 1);
    sViewsWithIds.put(R.id.recommendTitle, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.leftComponents, 4);
    sViewsWithIds.put(R.id.playerView, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.collectView, 7);
    sViewsWithIds.put(R.id.notify, 8);
    sViewsWithIds.put(R.id.ageTag, 9);
    sViewsWithIds.put(R.id.description, 10);
  }

  public PlayerDetailBinding(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public PlayerDetailBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow AbstractPlayerBinding's parameter order rather than slot order, so slots 9, 7,
    // 10, 4, 8, 5, 2, 3, 1 and 6 are passed in that sequence. Reordering either side mismatches
    // the views or throws a ClassCastException.
    super(
        bindingComponent,
        root,
        0,
        (TextView) bindings[9],
        (EasyCheckbox) bindings[7],
        (TextView) bindings[10],
        (NestedScrollView) bindings[4],
        (EasyCheckbox) bindings[8],
        (ElreFenView) bindings[5],
        (TextView) bindings[2],
        (RecyclerView) bindings[3],
        (LinearLayout) bindings[1],
        (TextView) bindings[6]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so this returns false for every field.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
