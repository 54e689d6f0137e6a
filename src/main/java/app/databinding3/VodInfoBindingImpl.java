/*
 * Binds the content info panel to one ContentInfo variable. setVariable or setContentInfo stores
 * the value and sets dirty bit 0, and executeBindings later copies the name, description and
 * favorite flag into three views. The table gives id-based views slots 4 to 18; the three bound
 * views use slots 1 to 3 and the root NestedScrollView uses slot 0. Every method here touches
 * mDirtyFlags only under the lock, because setters and the binding pass may overlap.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.BR;
import com.zalsaro.network.bean.VodDetailsData;
import com.zalsaro.ott.R;

public class VodInfoBindingImpl extends VodInfoBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.info_parent, 4);
    sViewsWithIds.put(R.id.guidelineLeft, 5);
    sViewsWithIds.put(R.id.guidelineRight, 6);
    sViewsWithIds.put(R.id.title_layout, 7);
    sViewsWithIds.put(R.id.rating_container, 8);
    sViewsWithIds.put(R.id.rating_bar, 9);
    sViewsWithIds.put(R.id.videoTag, 10);
    sViewsWithIds.put(R.id.seriesTag, 11);
    sViewsWithIds.put(R.id.ageTag, 12);
    sViewsWithIds.put(R.id.year, 13);
    sViewsWithIds.put(R.id.categoryRecyclerView, 14);
    sViewsWithIds.put(R.id.startsTitle, 15);
    sViewsWithIds.put(R.id.artist_recycler_view, 16);
    sViewsWithIds.put(R.id.briefGroup, 17);
    sViewsWithIds.put(R.id.briefTitle, 18);
  }

  public long mDirtyFlags = -1L;
  // views
  public final NestedScrollView mboundView0;

  public VodInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 19 slots: the root, three bound views, and fifteen table ids numbered 4 to 18.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  public VodInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (android.widget.CheckBox) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.zalsaro.common.views.StarBar) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[7]
        , (com.zalsaro.common.views.MarqueeTextView) bindings[1]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[13]
        );
    // The three bound views and the root have their tags cleared before setRootTag attaches this
    // binding to the root.
    this.descriptionView.setTag(null);
    this.favoriteCheckBox.setTag(null);
    this.mboundView0 = (NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1, the whole-layout flag, and drops any pending bit 0. executeBindings
        // tests both bits with 0x3, so the first pass writes the views even before any content is
        // set.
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

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (BR.data == variableId) {
      setContentInfo((com.zalsaro.network.bean.VodDetailsData.ContentInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContentInfo(VodDetailsData.ContentInfo ContentInfo) {
    this.mContentInfo = ContentInfo;
    synchronized(this) {
      // ORs in bit 0 so that a pending bit 1 from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that the data property changed, then schedules a pass.
    // That pass reads whatever mContentInfo holds when it runs.
    notifyPropertyChanged(BR.data);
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
      // Copies and clears the flags under the lock. A setter call during this pass then sets a
      // fresh bit and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean contentInfoFavorites = false;
    java.lang.String contentInfoDescription = null;
    // Read once into a local so all three getters use the same object even if the field is
    // replaced during the pass.
    com.zalsaro.network.bean.VodDetailsData.ContentInfo contentInfo = mContentInfo;
    java.lang.String contentInfoName = null;

    // Right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so this block runs. With
    // contentInfo still null, the defaults stay: null strings and false.
    if ((dirtyFlags & 0x3L) != 0) {
        if (contentInfo != null) {
            contentInfoDescription = contentInfo.getDescription();
            contentInfoFavorites = contentInfo.isFavorites();
            contentInfoName = contentInfo.getName();
        }
    }
    // Uses the same mask as above, so views are written exactly when values were read. With flags
    // 0, meaning no change since the last pass, nothing is touched.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, contentInfoDescription);
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.favoriteCheckBox, contentInfoFavorites);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, contentInfoName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
