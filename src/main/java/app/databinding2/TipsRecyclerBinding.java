/*
 * Binds a ConstraintLayout screen with an included common toolbar, a tips TextView and a
 * RecyclerView, with no bound variables. mapBindings fills four slots from the include and id
 * tables, and the constructor passes the recycler, tips view and toolbar binding to
 * ToolbarListBaseBinding. Toolbar binding changes arrive through onFieldChange as local field 0.
 * Invalidation, pending checks, the lifecycle owner and rebinds are forwarded to the toolbar
 * binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class TipsRecyclerBinding extends ToolbarListBaseBinding{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Four slots: the root at 0 contains the toolbar include at 1, the tips view is at 2, and
        // the recycler at 3 is looked up by the recyclierView id as it stands.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(
            0, new String[] {"common_toolbar_normal"},
            new int[] {1}, new int[] {com.zalsaro.common.R.layout.common_toolbar_normal});
        viewIds = new SparseIntArray();
        viewIds.put(com.alnora.mobile.mine.R.id.tips, 2);
        viewIds.put(com.alnora.mobile.mine.R.id.recyclierView, 3);
    }

    public TipsRecyclerBinding(@NonNull DataBindingComponent bindingComponent,
    @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public TipsRecyclerBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
        // Argument order is recycler (3), tips (2), toolbar (1), following the base constructor
        // rather than slot order.
        super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (com.zalsaro.common.databinding.CommonToolbarNormalBinding) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the toolbar binding as a child, so its rebinds are coordinated with this one.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all bit; bit 0 belongs to toolbar changes.
                mDirtyFlags = 0x2L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts too, even when this binding's flags are zero.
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
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.zalsaro.common.databinding.CommonToolbarNormalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the toolbar sets flag 0. Other field ids are reported as not handled.
     */
    public final boolean onToolbarChanged(com.zalsaro.common.databinding.CommonToolbarNormalBinding Toolbar, int fieldId) {
        if (fieldId == com.zalsaro.common.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this binding has no views of its own to update.
        executeBindingsOn(toolbarBinding);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
