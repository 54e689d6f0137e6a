/*
 * Binds only the recommend item's root. The id table is empty, so mapBindings returns a single
 * slot holding the root, and the binding exposes no view fields. The root must be a LinearLayout,
 * since slot 0 is cast to one. With no variables or observed fields, a rebind just clears the
 * dirty flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_short_video_detail_recommend; its adapters (SmallVideoRecommendAdapter, SearchRecommendAdapter) read the views by id.
 */
public class ItemShortVideoDetailRecommendBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Left empty: no child view is looked up.
        sViewsWithIds = new SparseIntArray();
    }

    public ItemShortVideoDetailRecommendBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot, the root alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    public ItemShortVideoDetailRecommendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views to pass beyond the base arguments.
        super(bindingComponent, root, 0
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
        // Every variable id is refused with false.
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

    /**
     * Replaced with 0x1 by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
