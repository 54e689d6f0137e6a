/*
 * Binds a LinearLayout list screen with a swipe-refresh layout, a RecyclerView and a bottom menu
 * holding two text actions, with no included layouts and no bound variables. mapBindings fills six
 * slots: slot 0 is the root and slots 1 to 5 are found by id. The constructor passes every view
 * except the root to BottomMenuListBaseBinding. Its dirty flags only record that a rebind was
 * asked for, and executeBindings clears them without touching any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SwipeRecyclerBinding2 extends BottomMenuListBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(com.alnora.mobile.mine.R.id.swipe_refresh, 1);
        viewIds.put(com.alnora.mobile.mine.R.id.recycler_view, 2);
        viewIds.put(com.alnora.mobile.mine.R.id.bottom_menu, 3);
        viewIds.put(com.alnora.mobile.mine.R.id.tv_all, 4);
        viewIds.put(com.alnora.mobile.mine.R.id.tv_delete, 5);
    }

    public SwipeRecyclerBinding2(@NonNull DataBindingComponent bindingComponent,
    @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
    }

    public SwipeRecyclerBinding2(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
        // Argument order is bottom menu (3), recycler (2), refresh layout (1), then the two texts
        // (4, 5); it follows the base constructor, not slot order.
        super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.zalsaro.common.views.SwipeRefreshLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
        this.rootLayout4 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the sole flag, meaning invalidate-all.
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
        // No included binding exists here, so only this binding's own flags are checked.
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
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public final android.widget.LinearLayout rootLayout4;
}
