/*
 * Binds a ConstraintLayout screen with an included common toolbar, a cancel TextView, a
 * SuperTabLayoutView and a ViewPager, with no bound variables. mapBindings fills five slots from
 * the include and id tables. The constructor hands the cancel view, tab layout, toolbar binding
 * and pager to TabViewPagerBinding2. Toolbar binding changes arrive as local field 0, and
 * invalidation, pending checks, the lifecycle owner and rebinds are forwarded to that binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class TabLayoutPagerBinding extends TabViewPagerBinding2{

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Slot 0 is the root containing the toolbar include at slot 1; slots 2 to 4 are the
        // cancel, tab layout and pager ids.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(
            0, new String[] {"common_toolbar_normal"},
            new int[] {1}, new int[] {com.zalsaro.common.R.layout.common_toolbar_normal});
        viewIds = new SparseIntArray();
        viewIds.put(com.alnora.mobile.mine.R.id.cancel, 2);
        viewIds.put(com.alnora.mobile.mine.R.id.tab_layout, 3);
        viewIds.put(com.alnora.mobile.mine.R.id.view_pager, 4);
    }

    public TabLayoutPagerBinding(@NonNull DataBindingComponent bindingComponent,
    @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    public TabLayoutPagerBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
        // Local field count 1 matches the single case in onFieldChange, the toolbar binding.
        super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (com.zalsaro.common.views.SuperTabLayoutView) bindings[3]
        , (com.zalsaro.common.databinding.CommonToolbarNormalBinding) bindings[1]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate-all bit; bit 0 is set by onToolbarChanged.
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
    public final boolean onToolbarChanged(com.zalsaro.common.databinding.CommonToolbarNormalBinding Toolbar, int fieldId) {
        // Only a change to all of the toolbar binding's properties sets bit 0; a single property
        // id is reported as not handled.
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
        // The included toolbar gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing the flags first means a toolbar change raised during the child's rebind sets
        // bit 0 again.
        executeBindingsOn(toolbarBinding);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
}
