/*
 * Binds a 4-slot layout with a RecyclerView, a SwipeRefreshLayout and an included toolbar,
 * matching RecyclerRefreshBinding slot for slot. The array constructor casts slots 3 and 2 for
 * BaseRecyclerRefreshListBinding, keeps the root LinearLayout from slot 0 and wraps the toolbar
 * binding from slot 1. invalidateAll, executeBindings and hasPendingBindings cycle a single dirty
 * flag and pass each step on to the toolbar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class RecyclerRefreshListBinding extends BaseRecyclerRefreshListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_toolbar_normal"}, new int[]{1}, new int[]{com.zalsaro.common.R.layout.common_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        // recycler_view maps to slot 3 and swipe_refresh to slot 2, which is why the constructor
        // reads bindings[3] before bindings[2].
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    public final CommonToolbarNormalBinding toolbarBinding;
    public final LinearLayout rootLayout;

    public RecyclerRefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RecyclerRefreshListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.zalsaro.common.views.SwipeRefreshLayout) bindings[2]
            );
        this.toolbarBinding = (CommonToolbarNormalBinding) bindings[1];
        // As a contained binding, the toolbar routes its rebind requests through this binding.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The field initializer left the flag at all ones. This call resets it to 0x1 and
        // invalidates the toolbar, and it runs only after every field is set.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            // Example: once executeBindings has run, the flag is 0, so a true result here can only
            // come from the toolbar.
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
