/*
 * Binds a layout whose root view is itself the RecyclerView, with no includes, extra ids or
 * variables. A one-slot mapping yields the root, which RecyclerContentBinding stores. There is no
 * child binding, so dirtyFlags alone tracks pending work and a rebind only clears it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerOnlyBinding extends RecyclerContentBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // Null tables tell mapBindings there are no includes and no extra ids, so only slot 0, the
        // root, is filled.
        includedLayouts = null;
        viewIds = null;
    }


    // dirty flag
    public long dirtyFlags = -1L;
    public RecyclerOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 1, includedLayouts, viewIds));
    }
    public RecyclerOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                                Object[] bindings) {
        super(bindingComponent, view, 0
            , (RecyclerView) bindings[0]
            );
        // The RecyclerView is the root, so this clears the root's mapping tag before setRootTag
        // attaches the binding.
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to apply to views; the pass only resets the flag.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
