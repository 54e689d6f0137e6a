/*
 * Builds the live-room-destroy dialog binding. Slots 1 to 6 come from sViewsWithIds, and
 * mapBindings returns the views in an array of 7 with the root at slot 0. The private constructor
 * casts them into the superclass, keeps the root as mboundView0, tags it with this binding and
 * marks it dirty. executeBindings has no expressions and only clears the flag.
 */
package com.tencent.liteav.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tencent.liteav.R;

public class TrtcliveroomDialogLiveRoomDestroyBindingImpl extends TrtcliveroomDialogLiveRoomDestroyBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg, 1);
    sViewsWithIds.put(R.id.close, 2);
    sViewsWithIds.put(R.id.anchorHeader, 3);
    sViewsWithIds.put(R.id.anchorName, 4);
    sViewsWithIds.put(R.id.desc, 5);
    // R.id.recyclerView takes slot 6, which the constructor passes last as recyclerView.
    sViewsWithIds.put(R.id.recyclerView, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public TrtcliveroomDialogLiveRoomDestroyBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the largest slot, 6, plus the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private TrtcliveroomDialogLiveRoomDestroyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalsaro.common.views.RoundImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the mapping marker on the root before setRootTag stores this binding there for
    // DataBindingUtil.getBinding.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
      // Stays true from construction, when invalidateAll sets the flags to 1, until
      // executeBindings resets them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id while keeping nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so a rebind only resets the flags to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
