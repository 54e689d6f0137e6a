/*
 * Binds a related-channel content item to a row layout by writing the item's title into the text
 * view held as ageView. The six other views, found by id, are only located and handed to the
 * parent class for callers to use directly. setContent stores the item, sets dirty bit 0x1 and
 * schedules a rebind. invalidateAll sets bit 0x2, and executeBindings consumes the bits under the
 * lock and applies the title when either one is set.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.GifView;
import com.zalsaro.network.bean.ChannelRelatedInfo;
import com.zalsaro.ott.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalsaro.common.BR;

public class ChannelRelatedItemBinding extends AbstractChannelRelatedBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Each id maps to the slot where mapBindings puts that view. Slot 0 (the root) and slot 1 (the
    // title text view) are not listed, so they are located without this table.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.poster, 2);
    sViewsWithIds.put(R.id.play_icon, 3);
    sViewsWithIds.put(R.id.type, 4);
    sViewsWithIds.put(R.id.episode, 5);
    sViewsWithIds.put(R.id.duration, 6);
    sViewsWithIds.put(R.id.playing_img, 7);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public ChannelRelatedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 8 is the highest slot, 7, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ChannelRelatedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order, so slot 6 comes
    // first. Each cast must match the view type in that slot, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (ImageView) bindings[3]
        , (GifView) bindings[7]
        , (RoundedImageView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[4]
        );
    // Only the title view and the root have their tags cleared; the views found by id are left as
    // they are.
    this.ageView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the title is applied even if setContent is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing any pending content bit is harmless, since 0x2 alone triggers the same title
        // update.
        mDirtyFlags = 0x2L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the content id is accepted. Passing an object of another type under that id makes the
    // cast throw ClassCastException.
    if (BR.content == variableId) {
      setContent((ChannelRelatedInfo.Content) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setContent(@Nullable ChannelRelatedInfo.Content Content) {
    this.content = Content;
    synchronized(this) {
      // Setting the flag under the lock keeps it from being lost while executeBindings is reading
      // and clearing the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags in one locked step means a change arriving afterwards is kept
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String mboundView1Title = null;
    ChannelRelatedInfo.Content content = this.content;
    String contentTitle = null;

    // Both bits lead to the same work: setContent leaves 0x1 and invalidateAll leaves 0x2, and
    // both 0x1 & 0x3 and 0x2 & 0x3 are nonzero.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves the title null, and null is passed on to the text view.
        if (content != null) {
          // read content.title
          contentTitle = content.getTitle();
        }
        mboundView1Title = contentTitle;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The title is the only value written in this pass; no other view in the layout is touched
        // here.
        TextViewBindingAdapter.setText(this.ageView, mboundView1Title);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): null
    flag mapping end*/
}
