/*
 * Binds one browse-history list row: it maps the inflated row's views into fields, holds a
 * WeMediaHistoryData.Browse value, and on each rebind copies its avatar, nick name, poster and
 * title into two rounded images and two text views. Setting the value or invalidating sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and then writes the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.GifView;
import com.zalsaro.home.R;
import com.zalsaro.network.bean.WeMediaHistoryData;

import com.zalsaro.common.BR;

public class BrowseHistoryItemBinding extends AbstractWatchHistoryItemBinding {

  /**
   * No included layouts are used, so mapBindings gets null for them.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 0 to 4 have no entry here, so mapBindings
   * finds them through their binding tags instead.
   */
  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 means the browse value changed and bit 0x2 means a full invalidation. Starting at -1
   * sets every bit until the constructor's invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkbox, 5);
    sViewsWithIds.put(R.id.play_count, 6);
    sViewsWithIds.put(R.id.play, 7);
    sViewsWithIds.put(R.id.duration, 8);
    sViewsWithIds.put(R.id.playing_img, 9);
  }

  /**
   * Ten slots are requested because the highest index used is 9; slot 0 is the root layout.
   */
  public BrowseHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public BrowseHistoryItemBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the view type the superclass constructor expects at that position, so a
    // layout change that moves a view to another slot fails here with a ClassCastException.
    super(
        bindingComponent,
        root,
        0,
        (RoundedImageView) bindings[2],
        (CheckBox) bindings[5],
        (TextView) bindings[8],
        (TextView) bindings[4],
        (ImageView) bindings[7],
        (TextView) bindings[6],
        (GifView) bindings[9],
        (RoundedImageView) bindings[1],
        (TextView) bindings[3]);
    // Clears the binding tags that mapBindings used to locate these views.
    this.coverImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.episodeText.setTag(null);
    this.coverImageSecondary.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    // Schedules the first bind, so executeBindings runs once even if setBrowse is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs: one invalidation bit is enough because executeBindings treats
      // 0x1 and 0x2 alike.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any set bit means executeBindings has not yet consumed a change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Returns false for any id other than BR.browse so the caller can tell the value was not
      // taken.
      if (BR.browse == variableId) {
        setBrowse((WeMediaHistoryData.Browse) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Stores the value before marking 0x1, so a rebind that takes the flags already sees the new
   * object; notifyPropertyChanged then informs listeners of BR.browse.
   */
  public void setBrowse(WeMediaHistoryData.Browse Browse) {
    this.browse = Browse;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.browse);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step, so a setBrowse arriving afterwards sets a
    // fresh bit and triggers another pass instead of being lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String browseAvatar = null;
    java.lang.String browseNickName = null;
    java.lang.String browsePoster = null;
    java.lang.String browseTitle = null;
    WeMediaHistoryData.Browse browse = this.browse;

    // Mask 0x3 covers both the value bit and the invalidation bit. For example, 0x2 after
    // construction plus 0x1 from setBrowse gives 0x3, and either bit alone also triggers a full
    // read.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null browse leaves all four strings null, and they are passed to the views as they
        // are.
        if (browse != null) {
          // read browse.avatar
          browseAvatar = browse.getAvatar();
          // read browse.nickName
          browseNickName = browse.getNickName();
          // read browse.poster
          browsePoster = browse.getPoster();
          // read browse.title
          browseTitle = browse.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Avatar goes to coverImage and poster to coverImageSecondary, each with the same
      // placeholder drawable loaded from that view's own context.
      com.zalsaro.common.expand.DataBindingEx.bindImgUrl(this.coverImage, browseAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImage.getContext(), R.drawable.placeholder_banner_1500x840));
      // Nick name fills episodeText and title fills nameText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeText, browseNickName);
      com.zalsaro.common.expand.DataBindingEx.bindImgUrl(this.coverImageSecondary, browsePoster, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.coverImageSecondary.getContext(), R.drawable.placeholder_banner_1500x840));
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, browseTitle);
    }
  }
}
