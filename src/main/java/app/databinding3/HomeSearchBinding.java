/*
 * Binds a RelativeLayout root holding toolbar, search_parent, tv_title, home_search,
 * swipe_refresh, recycler_view, ad_img and an XMediaBannerAdView. mapBindings puts each of the
 * eight ids into the slot the static block gives it, and the constructor reorders those slots to
 * match HomeBinding2's parameter list. The only state of its own is mDirtyFlags, a single
 * pending-rebind bit that invalidateAll sets and executeBindings clears without updating any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.zalsaro.ott.R;

public class HomeSearchBinding extends HomeBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 to 8 follow the order of the static block, not the order of HomeBinding2's fields.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_parent, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.home_search, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.ad_img, 7);
        sViewsWithIds.put(R.id.adView, 8);
    }

    public final RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public HomeSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus the eight mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public HomeSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow HomeBinding2's declared order, so the indexes jump: adImg comes first
        // but sits at slot 7, adView at 8, then homeSearch at 4. Adding a view means updating the
        // id map, the count of 9 and this list together.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.zalsaro.common.views.ad.XMediaBannerAdView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.zalsaro.common.views.SwipeRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
}
