/*
 * Binds a layout that holds a swipe-refresh container and a recycler view under a root
 * LinearLayout, with no includes and no data variables. The constructor maps three slots, passes
 * the two views to the parent and requests a first rebind. After that, the dirty flag is the only
 * state: invalidateAll raises it and executeBindings clears it, with no views to write.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnora.mobile.mine.R;

public class SwipeRecyclerOnlyBinding extends SwipeRefreshRecyclerBinding {

    /**
     * Null because nothing is included; the root and the two ids below fill all three slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {

            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.swipe_refresh, 1);
            // Slot 2 becomes the parent's first view argument and slot 1 its second, in the
            // parent's recycler-then-refresh order.
            sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

        public SwipeRecyclerOnlyBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes,
        sViewsWithIds));
    }

    public SwipeRecyclerOnlyBinding(DataBindingComponent component, View root,
        Object[] bindings) {
        super(
            component, root, 0,(androidx.recyclerview.widget.RecyclerView)bindings[2], (com.zalsaro.common.views.SwipeRefreshLayout)bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout)bindings[0];
        // Clearing the root's tag and then calling setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value, including the initial -1, with the single
                // full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
    public void executeBindings() {
        // Clearing under the same lock that hasPendingBindings takes keeps the two methods in
        // agreement about pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
