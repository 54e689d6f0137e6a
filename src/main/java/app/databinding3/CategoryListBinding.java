/*
 * Binds a layout made of a swipe-to-refresh container and two RecyclerViews, and declares no data
 * variables. mapBindings fills a three-slot array. Slot 0 is the root, which is passed on as the
 * SwipeRefreshLayout, and slots 1 and 2 come from the two ids in sViewsWithIds. Each rebind only
 * clears mDirtyFlags, so the views are wired up here but filled by other code.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;
import com.zalsaro.ott.R;

public class CategoryListBinding extends RefreshListBaseBinding  {

    public static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding-array slots. Slot 0 is reserved for the root, so the ids start at
     * 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categoryRecyclerView, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public CategoryListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CategoryListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, so no observable is tracked; this is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.swipeRefresh.setTag(null);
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
