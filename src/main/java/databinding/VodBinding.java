/*
 * Maps the swipe list page's view tree into seven slots. It hands back, the list, search_parent,
 * the refresh layout, the toolbar and the title to SwipeListBinding. The root FrameLayout keeps
 * slot 0 and is only untagged. Nothing is bound from data, so invalidateAll and executeBindings
 * just set and clear the dirty flag that hasPendingBindings reads.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding3.SwipeListBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout that the module mapper names for SwipeListBinding: its views found by id.
 */
public class VodBinding extends SwipeListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow these entries: back is slot 1 and is cast to ImageView,
        // swipe_refresh is slot 4 and is cast to the project's SwipeRefreshLayout, and tv_title is
        // slot 6 as TextView. The casts in the three-argument constructor must match these
        // indices.
        sViewsWithIds.put(com.zalsaro.ott.R.id.back, 1);
        sViewsWithIds.put(com.zalsaro.ott.R.id.recycler_view, 2);
        sViewsWithIds.put(com.zalsaro.ott.R.id.search_parent, 3);
        sViewsWithIds.put(com.zalsaro.ott.R.id.swipe_refresh, 4);
        sViewsWithIds.put(com.zalsaro.ott.R.id.toolbar, 5);
        sViewsWithIds.put(com.zalsaro.ott.R.id.tv_title, 6);
    }

    public VodBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    public VodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.zalsaro.common.views.SwipeRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
