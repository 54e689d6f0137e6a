/*
 * Locates a refreshable list and an included toolbar under a ConstraintLayout root, and binds no
 * data of its own. It declares one local field, so the toolbar binding is observed and a change to
 * the whole toolbar object reaches onFieldChange as local field 0. Invalidation, pending checks,
 * rebinding and the lifecycle owner are forwarded to the toolbar binding. executeBindings here
 * only clears the flags before running the toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.common.views.SwipeRefreshLayout;

import com.zalsaro.common.BR;

public class ToolbarRecyclerBinding extends HomeBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots, with the toolbar include declared in slot 0 and placed at slot 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"common_toolbar_normal"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        // swipe_refresh fills slot 2 and recycler_view fills slot 3. The superclass constructor
        // takes the list (slot 3), then the refresh layout (slot 2), then the toolbar (slot 1).
        sViewsWithIds.put(com.zalsaro.home.R.id.swipe_refresh, 2);
        sViewsWithIds.put(com.zalsaro.home.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ToolbarRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ToolbarRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the toolbar, which is local field 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (SwipeRefreshLayout) bindings[2]
            , (CommonToolbarNormalBinding) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // toolbarBinding is inherited and is registered as a child only after the superclass
        // constructor has run.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; assigning it discards a pending 0x1 from the
                // toolbar.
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
            // Local field 0 is the toolbar; the object is cast back to its binding type and
            // handled by onChangeToolbar.
            case 0 :
                return onChangeToolbar((CommonToolbarNormalBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(CommonToolbarNormalBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar sets flag 0x1. Any other field id returns
        // false and leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears both bits without testing them; the toolbar's own pass follows.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested toolbar binding shares it.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
