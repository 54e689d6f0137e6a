/*
 * Minimal binding for a layout whose root is a ConstraintLayout. It has one slot, no includes, no
 * view ids and no variables, so apart from holding the root view its only state is a pending-work
 * flag that a rebind clears.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintBindingImpl extends PlainBinding {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = null;
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    public ConstraintBindingImpl(DataBindingComponent bindingComponent, View view) {
        // A single slot is enough because only the root view is mapped.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, viewIds));
    }

    public ConstraintBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a pending pass; there are no other bits.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no values are bound.
            this.mDirtyFlags = 0;
        }
    }
}
