/*
 * Maps the season row's view tree into three slots and hands the list and title views to
 * AbstractRecyclerTitleBinding's constructor. The layout declares no variables, so setVariable
 * rejects every id. The dirty flag only tracks whether the scheduled rebind has run, and
 * executeBindings clears it without touching any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.databinding3.AbstractRecyclerTitleBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_vod_series_list (a season: its title over a strip of episodes), its views found by id.
 */
public class ItemVodSeriesListBinding extends AbstractRecyclerTitleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot index in the array mapBindings returns: recycler_view lands in
        // slot 1 and is cast to RecyclerView below, and title_view lands in slot 2 as a TextView,
        // while slot 0 holds the root.
        sViewsWithIds.put(com.zalsaro.ott.R.id.recycler_view, 1);
        sViewsWithIds.put(com.zalsaro.ott.R.id.title_view, 2);
    }

    public ItemVodSeriesListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public ItemVodSeriesListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
