/*
 * Binds a layout whose root LinearLayout holds a swipe-refresh view and a RecyclerView, both found
 * by id, and passes the three views to BaseSwipeRefreshBinding. No variables are bound; the
 * binding only records a dirty flag that construction sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;
import com.zalsaro.home.R;

public class SwipeRecyclerBinding2 extends BaseSwipeRefreshBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        // swipe_refresh fills slot 1 and recycler_view slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put (R.id.swipe_refresh, 1);
        sViewsWithIds.put (R.id.recycler_view, 2);
    }

    public SwipeRecyclerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings (bindingComponent, root, 3, includes, sViewsWithIds));
    }
    public SwipeRecyclerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes root, list, refresh, so the slots are passed as 0, 2, 1; changing
        // the id indices above would break these casts.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        // The root's tag is cleared, then setRootTag attaches this binding to root.
        this.rootLayout.setTag (null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set; none is stored.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
