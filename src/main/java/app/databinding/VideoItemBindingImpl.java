/*
 * Binds the video item layout together with its included controller layout. The included layout's
 * binding is created during view mapping and stored in slot 2. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it, so parent and child stay in step. The
 * child is watched as local field 0, so a whole-object change to it sets bit 0 of dirtyFlags,
 * while bit 1 marks a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellato.elrefen.player.elreFen.ElreFenView;
import com.zalsaro.home.R;

import com.zalsaro.common.BR;

public class VideoItemBindingImpl extends VideoItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  static {
    // Slot 1, the frame container, holds one included layout whose binding goes into slot 2. The
    // table is sized for all 12 slots.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, new String[] {"tablet_include_player_controller_view_placeholder"}, new int[] {2}, new int[] {R.layout.tablet_include_player_controller_view_placeholder});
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

  public VideoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public VideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The field count is 1 because the included binding is tracked as local field 0.
    // setContainedBinding then links that binding to this one, so its rebinds run through
    // executeBindingsOn below.
    super(bindingComponent, root, 1, (TextView) bindings[10], (ImageView) bindings[9], (ConstraintLayout) bindings[4], (ImageView) bindings[11], (FrameLayout) bindings[1], (ElreFenView) bindings[3], (TextView) bindings[8], (ImageView) bindings[7], (RoundedImageView) bindings[5], (TextView) bindings[6]
        , (ChannelItemBinding) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.frameContainer.setTag(null);
    setContainedBinding(this.controllerBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2L;
    }
    // The child is invalidated as well, so its views are refreshed along with the parent's full
    // rebind.
    controllerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The item counts as pending when either it or the included binding has work.
    if (controllerBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    controllerBinding.setLifecycleOwner(lifecycleOwner);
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
        return onPlaceholderChanged((ChannelItemBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onPlaceholderChanged(ChannelItemBinding Placeholder, int fieldId) {
    // Only a whole-object change of the placeholder marks bit 0; returning true lets the base class schedule a
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Runs the included binding's pending work after this binding's own, which has no expressions
    // to evaluate.
    executeBindingsOn(controllerBinding);
  }
}
