/*
 * Binds a layout whose root view is itself the RecyclerView, so there is no id map and no separate
 * mboundView0 field. The constructor hands slot 0 to RecyclerBinding2 as recyclerView, clears that
 * view's tag and links the binding to the root. After that, mDirtyFlags alone records whether a
 * rebind is pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

public class RecyclerItemBinding extends RecyclerBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags = -1L;

    public RecyclerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the root, which is the RecyclerView at index 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public RecyclerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // The root and recyclerView are the same view here, so this clears the root's layout tag
        // before setRootTag stores the binding on it.
        this.recyclerView.setTag(null);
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
