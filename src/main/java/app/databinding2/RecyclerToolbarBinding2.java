/*
 * Binds a layout with an included common toolbar and a RecyclerView inside a root LinearLayout.
 * Three slots come from the view tree; RecyclerListBinding keeps the RecyclerView, and this class
 * keeps the root and the toolbar binding. The toolbar binding moves in step with this one: it is
 * marked contained, then invalidated, executed, checked for pending work and given the lifecycle
 * owner whenever this binding is.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class RecyclerToolbarBinding2 extends RecyclerListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // Slot 0 is the root, 1 the toolbar include inside it, and 2 the recyclerView id.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, 
            new String[] {"common_toolbar_normal"},
            new int[] {1},
            new int[] { com.zalsaro.common.R.layout.common_toolbar_normal});
        viewIds = new SparseIntArray();
        viewIds.put(com.alnora.mobile.mine.R.id.recyclerView, 2);
    }


    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CommonToolbarNormalBinding toolbarBinding;

    // dirty flag
    public long dirtyFlags = -1L;
    public RecyclerToolbarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 3, includedLayouts, viewIds));
    }
    public RecyclerToolbarBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view,
                                    Object[] bindings) {
        super(bindingComponent, view, 0
            , (RecyclerView) bindings[2]
            );
        this.toolbarBinding = (CommonToolbarNormalBinding) bindings[1];
        // Contained, so the toolbar's bind runs from this binding's executeBindings rather than on
        // its own.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding's flag is set; the toolbar is asked only when the flag is
            // zero.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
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
        synchronized(this) {
            dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses; any nonzero value means a pass is
                // due.
                dirtyFlags = 0x1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
}
