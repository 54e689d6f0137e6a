/*
 * Concrete binding for the channel row: it locates the five child views and the FrameLayout root
 * by id and hands them to ChannelItemBinding. It keeps the usual dirty-flag cycle even though no
 * variable or expression is bound, so executeBindings only clears the pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;

public class ChannelItemLayoutBinding extends ChannelItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 5; slot 0 is the root, giving six slots in all.
   */
  public static final SparseIntArray sViewsWithIds;

  public final FrameLayout rootLayout;

  /**
   * The single bit 0x1 marks invalidation; -1 holds until the constructor's invalidateAll sets
   * 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.placeholder, 1);
    sViewsWithIds.put(R.id.channel_name, 2);
    sViewsWithIds.put(R.id.duration, 3);
    sViewsWithIds.put(R.id.play_count, 4);
    sViewsWithIds.put(R.id.start_play, 5);
  }

  public ChannelItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ChannelItemLayoutBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must follow ChannelItemBinding's constructor: name, duration, placeholder,
    // play count and start play, taken from slots 2, 3, 1, 4 and 5.
    super(
        bindingComponent,
        root,
        0,
        (TextView) bindings[2],
        (TextView) bindings[3],
        (ImageView) bindings[1],
        (TextView) bindings[4],
        (ImageView) bindings[5]);
    this.rootLayout = (FrameLayout) bindings[0];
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, matching the local field count of 0 passed to super, so
    // every change reports false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under the lock ends the pending state; nothing else is bound.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
