/*
 * Binds one episode row to a SearchInfo value: the title text and poster image are filled from it,
 * while the checkbox and episode text are only located by id. setSearchInfo or invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings consumes those bits under the lock
 * and, when either bit is set, reads the title and hPosterPad and pushes them to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.home.R;
import com.zalsaro.network.bean.search.SearchResultData;

import com.zalsaro.common.BR;

public class EpisodeItemLayoutBinding extends EpisodeItemBinding3 {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the checkbox and episode views are found by id. The root, poster and title (slots 0, 1
   * and 2) have no entry and come from their binding tags.
   */
  public static final SparseIntArray sViewsWithIds;

  public final ConstraintLayout rootLayout;

  public final TextView episodeTitle;

  /**
   * 0x1 records a new SearchInfo and 0x2 a full invalidation; the initial -1 is replaced in the
   * constructor.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkbox, 3);
    sViewsWithIds.put(R.id.episode, 4);
  }

  public EpisodeItemLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public EpisodeItemLayoutBinding(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 3, 4 and 1 fill checkbox, episode and poster, in EpisodeItemBinding3's parameter
    // order.
    super(
        bindingComponent,
        root,
        0,
        (CheckBox) bindings[3],
        (TextView) bindings[4],
        (RoundedImageView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // episodeTitle is bound but is not part of the base class, so this subclass holds it.
    this.episodeTitle = (TextView) bindings[2];
    this.episodeTitle.setTag(null);
    this.poster.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
      // Any other variable id is refused with false.
      if (BR.searchInfo == variableId) {
        setSearchInfo((SearchResultData.Content.SearchInfo) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setSearchInfo(SearchResultData.Content.SearchInfo SearchInfo) {
    // Assigned before the dirty bit is set, so the next executeBindings reads this object.
    this.mSearchInfo = SearchInfo;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.searchInfo);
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
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String searchInfoTitle = null;
    // Read after the flags are taken, so a value set after that step may be read now and is read
    // again on the next pass.
    com.zalsaro.network.bean.search.SearchResultData.Content.SearchInfo searchInfo = mSearchInfo;
    java.lang.String searchInfoHPosterPad = null;

    // Either bit in 0x3 forces both reads. After construction the flags are 0x2, so a bind with a
    // null searchInfo still runs and passes a null title and poster.
    if ((dirtyFlags & 0x3L) != 0) {



        if (searchInfo != null) {
          // read searchInfo.title
          searchInfoTitle = searchInfo.getTitle();
          // read searchInfo.hPosterPad
          searchInfoHPosterPad = searchInfo.getHPosterPad();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeTitle, searchInfoTitle);
      // hPosterPad goes to the poster with the same placeholder drawable, resolved from the
      // poster's context.
      com.zalsaro.common.expand.DataBindingEx.bindImgUrl(this.poster, searchInfoHPosterPad, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.poster.getContext(), R.drawable.placeholder_banner_1500x840));
    }
  }
}
