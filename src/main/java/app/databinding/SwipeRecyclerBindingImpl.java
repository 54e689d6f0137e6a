/*
 * Wires a swipe-refresh root and its recycler view into a binding that binds no data. The
 * constructor maps two slots, passes the recycler view and the root layout to the base class,
 * clears the root's binding tag and requests a rebind. executeBindings then only resets the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;
import com.zalsaro.home.R;

public class SwipeRecyclerBindingImpl extends RefreshListBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The recycler view is found by id and placed in slot 1. The refresh layout is the root in
     * slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public SwipeRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SwipeRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, meaning full rebind. It keeps hasPendingBindings true
                // until the first pass.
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
        // No variables are declared. Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing bound, clearing the flags is the whole pass, and it is what makes
        // hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
