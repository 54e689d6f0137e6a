/*
 * Binds a screen whose root ConstraintLayout holds an included common toolbar, a cancel TextView
 * and a ViewPager. The static tables tell mapBindings where each view lands in a four-slot array,
 * and the constructor hands those slots to ViewPagerToolbarBinding. The dirty-flag methods forward
 * invalidation, pending checks, the lifecycle owner and rebinds to the toolbar's own binding. No
 * variables are bound, so a rebind only clears the flags and runs the toolbar's bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class CancelPagerBinding extends ViewPagerToolbarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Four slots: 0 is the root, 1 the included toolbar, 2 the cancel view and 3 the pager.
        // The include entry says that layout slot 0 contains the toolbar layout, stored at slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(
            0, new String[] {"common_toolbar_normal"},
            new int[] {1}, new int[] {com.zalsaro.common.R.layout.common_toolbar_normal});
        viewIds = new SparseIntArray();
        viewIds.put(com.alnora.mobile.mine.R.id.cancel, 2);
        viewIds.put(com.alnora.mobile.mine.R.id.view_pager, 3);
    }

    public CancelPagerBinding(@NonNull DataBindingComponent bindingComponent,
    @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    public CancelPagerBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
        // Passes 1 as the local field count because the toolbar is the one observable child, which
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (com.zalsaro.common.databinding.CommonToolbarNormalBinding) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Field initializers run after the super call, so the all-ones mDirtyFlags is replaced
        // here by the invalidate-all bit before any rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the invalidate-all bit; bit 0 is kept for toolbar changes.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A toolbar with its own unexecuted bindings also counts as pending, even when this
        // binding's flags are clear.
        if (toolbar.hasPendingBindings()) {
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
    public final boolean onToolbarChanged(com.zalsaro.common.databinding.CommonToolbarNormalBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar sets flag 0. Other field ids return false.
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
