/*
 * Builds the finish-live dialog binding. sViewsWithIds gives each id a slot from 1 to 14;
 * mapBindings places every matching view into an array of 15 with the root at slot 0, and the
 * private constructor casts the slots into the superclass fields. The root is also kept privately
 * as mboundView0, tagged with this binding and marked dirty. With no variables, executeBindings
 * only clears the flag.
 */
package com.tencent.liteav.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tencent.liteav.R;

public class TrtcliveroomDialogFinishLiveBindingImpl extends TrtcliveroomDialogFinishLiveBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  /**
   * Slot order differs from parameter order. R.id.back is slot 14 but is the third view passed to
   * the superclass, so both lists must be read together when a view is added.
   */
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
    sViewsWithIds.put(R.id.spaceLine1, 6);
    sViewsWithIds.put(R.id.spaceLine2, 7);
    sViewsWithIds.put(R.id.liveDuration, 8);
    sViewsWithIds.put(R.id.liveDurationDesc, 9);
    sViewsWithIds.put(R.id.viewers, 10);
    sViewsWithIds.put(R.id.viewersDesc, 11);
    sViewsWithIds.put(R.id.likes, 12);
    sViewsWithIds.put(R.id.likesDesc, 13);
    sViewsWithIds.put(R.id.back, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public TrtcliveroomDialogFinishLiveBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is one more than the largest slot, 14, because slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private TrtcliveroomDialogFinishLiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, R.id.likes maps to 12, so bindings[12] is cast to TextView and passed as likes.
    super(bindingComponent, root, 0
        , (com.zalsaro.common.views.RoundImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[14]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    // The root is kept in this class because the superclass has no field for it. Clearing its tag
    // removes the marker read during mapping, before setRootTag stores this binding on it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 1 and schedules a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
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
    boolean variableSet = true;
      // Reports success for any id while storing nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero observed fields were registered, so there is no change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is all a rebind does here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
