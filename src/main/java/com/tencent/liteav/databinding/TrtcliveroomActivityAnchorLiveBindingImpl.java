/*
 * Builds the anchor live-room binding by locating every id-bearing view in one pass and casting
 * each into the matching constructor parameter. sViewsWithIds gives each view id a slot;
 * mapBindings walks the tree under root and returns an array of 26 with each view at its slot and
 * the root at slot 0. The private constructor passes those slots to the superclass, tags the root
 * with this binding and marks it dirty. With no variables or observed fields, executeBindings has
 * only the dirty flags to clear.
 */
package com.tencent.liteav.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.liteav.R;

public class TrtcliveroomActivityAnchorLiveBindingImpl extends TrtcliveroomActivityAnchorLiveBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  /**
   * Keys are view ids and values are slots in the bindings array; slot 0 is kept for the root, so
   * the values run from 1 to 25.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainVideoView, 1);
    sViewsWithIds.put(R.id.pk_container, 2);
    sViewsWithIds.put(R.id.iv_pk_layer, 3);
    sViewsWithIds.put(R.id.video_view_link_mic_1, 4);
    sViewsWithIds.put(R.id.video_view_link_mic_2, 5);
    sViewsWithIds.put(R.id.video_view_link_mic_3, 6);
    sViewsWithIds.put(R.id.verticalCenter, 7);
    sViewsWithIds.put(R.id.horizontalCenter, 8);
    sViewsWithIds.put(R.id.controllerLayout, 9);
    sViewsWithIds.put(R.id.roomInfoLayout, 10);
    sViewsWithIds.put(R.id.anchorHeader, 11);
    sViewsWithIds.put(R.id.anchorName, 12);
    sViewsWithIds.put(R.id.audienceIcon, 13);
    sViewsWithIds.put(R.id.audienceSum, 14);
    sViewsWithIds.put(R.id.close, 15);
    sViewsWithIds.put(R.id.messageInput, 16);
    sViewsWithIds.put(R.id.switchCamera, 17);
    sViewsWithIds.put(R.id.requestPk, 18);
    sViewsWithIds.put(R.id.beauty, 19);
    sViewsWithIds.put(R.id.audioCtrl, 20);
    sViewsWithIds.put(R.id.moreSettings, 21);
    sViewsWithIds.put(R.id.bottomButtonsTop, 22);
    sViewsWithIds.put(R.id.messageList, 23);
    sViewsWithIds.put(R.id.danmakuView, 24);
    sViewsWithIds.put(R.id.anchor_pk_select_view, 25);
  }

  public TrtcliveroomActivityAnchorLiveBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 is the array length: one more than the largest slot, 25, because slot 0 holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private TrtcliveroomActivityAnchorLiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot its id was given above. For example, R.id.anchorHeader maps to 11,
    // so bindings[11] is cast to RoundImageView and passed as anchorHeader, while the root field
    // comes from bindings[0]. The 0 count means no observed fields.
    super(bindingComponent, root, 0
        , (com.zalsaro.common.views.RoundImageView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.tencent.liteav.liveroom.ui.anchor.AnchorPKSelectView) bindings[25]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.Button) bindings[20]
        , (android.widget.Button) bindings[19]
        , (androidx.constraintlayout.widget.Barrier) bindings[22]
        , (android.widget.ImageView) bindings[15]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (master.flame.danmaku.ui.widget.DanmakuView) bindings[24]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
        , (android.widget.Button) bindings[16]
        , (android.widget.ListView) bindings[23]
        , (android.widget.Button) bindings[21]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.Button) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.Button) bindings[17]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (com.tencent.liteav.liveroom.ui.widget.video.TCVideoView) bindings[4]
        , (com.tencent.liteav.liveroom.ui.widget.video.TCVideoView) bindings[5]
        , (com.tencent.liteav.liveroom.ui.widget.video.TCVideoView) bindings[6]
        );
    // Clears the tag that marked the root during mapping. setRootTag then stores this binding on
    // the root, so DataBindingUtil.getBinding on that view can find it.
    this.root.setTag(null);
    setRootTag(root);
    // Called last, so the rebind request comes after every field and tag is in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writing 1 replaces any other bits; 0x1L is the only flag value this class sets.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings runs, because the constructor's invalidateAll
      // leaves the flags at 1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts any id and value and reports true without storing anything; there are no variable
      // fields to store into.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields were registered (the count passed up was 0), so there is nothing to react
    // to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to evaluate, a rebind only resets the flags, after which hasPendingBindings
      // returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
