/*
 * Binds one row of an EPG schedule list. It locates the root and six child views, passes them to
 * EpgScheduleItemBinding, and accepts two variables: a schedule entry and an adapter view holder.
 * setVariable routes each value by its BR id to a setter, which stores it in an inherited field.
 * No expressions are evaluated, so executeBindings only resets the dirty flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.ChannelEpgListData;
import com.zalsaro.ott.R;

import com.zalsaro.common.BR;

public class EpgItemBinding extends EpgScheduleItemBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Ids map to slots 1 to 6, leaving slot 0 for the root. The array size passed to mapBindings is
   * therefore 7.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(R.id.title, 1);
    viewsWithIds.put(R.id.info, 2);
    viewsWithIds.put(R.id.epgState, 3);
    viewsWithIds.put(R.id.recordStatus, 4);
    viewsWithIds.put(R.id.epg_state_icon, 5);
    viewsWithIds.put(R.id.time, 6);
  }

  public EpgItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
  }
  public EpgItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0], the root RelativeLayout, is one of the views handed to the parent, unlike most
    // sibling bindings here, which keep the root in a field of their own.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (com.zalsaro.common.views.MarqueeTextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        );
    // Removes the tag used during view lookup before setRootTag attaches this binding to the root.
    this.progressContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x4 is set. Any nonzero value makes hasPendingBindings return true until
        // executeBindings runs.
        mDirtyFlags = 0x4L;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The schedule and viewHolder ids are claimed; any other id returns false. A value of the
    // wrong class for a claimed id throws ClassCastException at the cast.
    if (BR.schedule == variableId) {
      setSchedule((ChannelEpgListData.Schedule) variable);
    }
    else if (BR.viewHolder == variableId) {
      setViewHolder((com.chad.library.adapter.base.viewholder.BaseViewHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Assigns the inherited schedule field. Passing null clears it.
   */
  public void setSchedule(@Nullable ChannelEpgListData.Schedule Schedule) {
    this.schedule = Schedule;
  }
  /**
   * Assigns the inherited viewHolder field; null is accepted.
   */
  public void setViewHolder(@Nullable com.chad.library.adapter.base.viewholder.BaseViewHolder ViewHolder) {
    this.viewHolder = ViewHolder;
  }

  @Override
  public void executeBindings() {
    // Resets the flag under the same lock that invalidateAll uses. There is nothing to push into
    // the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
