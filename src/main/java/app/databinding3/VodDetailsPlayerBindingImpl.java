/*
 * Binds the details player layout, which declares one variable, data, typed as VodDetailsData.
 * setVariable sends the BR.data id to setVodDetails, which stores the object. The four views come
 * from slots 1 to 4 of a five-slot mapped array, and executeBindings clears the dirty flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.BR;
import com.zalsaro.network.bean.VodDetailsData;
import com.zalsaro.ott.R;

public class VodDetailsPlayerBindingImpl extends VodDetailsPlayerBinding {

  public static final IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.playerView, 1);
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
    // adManagerAdView is in slot 4 even though it is the first argument to the base constructor;
    // the casts below reorder the slots to match parameter order.
    sViewsWithIds.put(R.id.adManagerAdView, 4);
  }

  public long mDirtyFlags = -1L;
  // views
  public final LinearLayout mboundView0;

  public VodDetailsPlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public VodDetailsPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalsaro.common.views.ad.XMediaBannerAdView) bindings[4]
        , (com.tellato.elrefen.player.elreFen.ElreFenView) bindings[1]
        , (com.zalsaro.common.views.SuperTabLayoutView) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // By the flag mapping below, bit 1 (0x2) is the whole-layout flag and bit 0 (0x1) belongs
        // to data, so invalidateAll sets only bit 1.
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
    // Any other id leaves variableSet false, telling the caller this layout has no such variable.
    // A non-null value that is not VodDetailsData throws ClassCastException at the cast.
    if (BR.data == variableId) {
      setVodDetails((com.zalsaro.network.bean.VodDetailsData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVodDetails(VodDetailsData VodDetails) {
    this.mVodDetails = VodDetails;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
