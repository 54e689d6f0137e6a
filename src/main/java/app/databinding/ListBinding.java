/*
 * Maps a LinearLayout root that contains an included common toolbar, a swipe-refresh layout and a
 * RecyclerView, and binds no data of its own. The toolbar include has its own binding object, so
 * each lifecycle step is forwarded to it. invalidateAll also invalidates the toolbar,
 * hasPendingBindings also asks it, executeBindings runs it after clearing this binding's flags,
 * and setLifecycleOwner passes the owner down.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalsaro.common.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class ListBinding extends ListBindingBase  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has four slots. The include is declared inside slot 0, the root, and its
        // binding, inflated from common_toolbar_normal, lands in slot 1.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"common_toolbar_normal"},
                new int[] {1},
                new int[] {R.layout.common_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        // These ids come from the home module's R, while the include layout uses the common
        // module's R.
        sViewsWithIds.put(com.zalsaro.home.R.id.swipe_refresh, 2);
        sViewsWithIds.put(com.zalsaro.home.R.id.recycler_view, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final CommonToolbarNormalBinding toolbarBinding;

    public ListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zalsaro.common.views.SwipeRefreshLayout) bindings[2]
            );
        this.toolbarBinding = (CommonToolbarNormalBinding) bindings[1];
        // Registers the toolbar binding as contained in this one, so that its rebind requests are
        // routed through this binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes the next pass rebind the toolbar, not only this
        // binding's empty set.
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
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are zero.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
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
        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner as this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
