/*
 * Binds a LinearLayout root for a filtered search list: search_parent, a back ImageButton,
 * tv_title, a filter CheckBox, a FilterConditionView, a SwipeRefreshLayout and a RecyclerView.
 * mapBindings collects the seven ids into slots 1 to 7. The constructor casts them and passes them
 * to FilterPanelBaseBinding in that class's parameter order, keeping the root as mboundView0. Its
 * only state is mDirtyFlags, one bit that is 1 while a rebind is pending and 0 after
 * executeBindings.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zalsaro.ott.R;

public class SearchFilterBinding extends FilterPanelBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.search_parent, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.filter, 4);
        sViewsWithIds.put(R.id.filter_condition_view, 5);
        sViewsWithIds.put(R.id.swipe_refresh, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    public SearchFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus seven ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SearchFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is back (2), filter (4), filter_condition_view (5), recycler_view
        // (7), search_parent (1), swipe_refresh (6), tv_title (3); it matches the superclass
        // parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (com.zalsaro.ott.weight.FilterConditionView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.zalsaro.common.views.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            // Reads under the same lock that invalidateAll and executeBindings write under, so the
            // answer reflects the latest set or clear.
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
