/*
 * Binds a layout with an included toolbar, a swipe-refresh container and a recycler view, and
 * binds no data variables. Construction maps four slots, passes the two views to the parent,
 * registers the toolbar as a contained binding and marks everything dirty. Each rebind clears the
 * local flag and then executes the toolbar binding, so pending work is reported when either this
 * binding or the toolbar is dirty.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class SwipeRecyclerToolbarBinding extends SwipeRefreshListBinding {

    /**
     * Slot 0 is the root, which includes the toolbar layout at slot 1; the two ids below use slots
     * 2 and 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
              new String[]{"common_toolbar_normal"},
              new int[]{1},
              new int[]{com.zalsaro.common.R.layout.common_toolbar_normal});
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.swipe_refresh, 2);
            sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public final CommonToolbarNormalBinding toolbar;
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

        public SwipeRecyclerToolbarBinding(DataBindingComponent component, View root) {
        // mapBindings fills a four-element array whose indices match sIncludes and sViewsWithIds.
        this(component, root, mapBindings(component, root, 4, sIncludes,
        sViewsWithIds));
    }

    public SwipeRecyclerToolbarBinding(DataBindingComponent component, View root,
        Object[] bindings) {
        // Slot 3 (recycler_view) is the first view argument and slot 2 (swipe_refresh) the second,
        // in the parent's constructor order.
        super(
            component, root, 0,(androidx.recyclerview.widget.RecyclerView)bindings[3], (com.zalsaro.common.views.SwipeRefreshLayout)bindings[2]
        );
        this.toolbar = (CommonToolbarNormalBinding) bindings[1];
        // Registering the toolbar as contained lets it be rebound together with this binding.
        setContainedBinding(
            this.toolbar);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must run after the toolbar is assigned, because invalidateAll calls
        // toolbar.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar too makes a full refresh reach the included layout, not just
        // this binding's flag.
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
        // Reached only when the local flag is zero, so a pending toolbar rebind still makes this
        // method return true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)   {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The toolbar gets the same owner, so anything it observes follows the same lifecycle as
        // this binding.
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated here; clearing the flag is the only local work before
            // the toolbar executes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
