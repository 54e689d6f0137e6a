/*
 * Builds a BannerBaseBinding from an inflated root. mapBindings walks the view tree and puts each
 * view whose id appears in sViewsWithIds into its array slot. The second constructor casts slots 1
 * to 4 into the base fields, and the LinearLayout root sits in slot 0. The layout has no
 * variables, so the dirty-flag methods only track whether a first rebind is still pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_live_event (the ott mapper's BannerBinding): its views found by id.
 */
public class BannerBinding extends BannerBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the array slot the second constructor reads and casts. Slot 0 is kept
        // for the root, so the numbering starts at 1.
        sViewsWithIds.put(com.zalsaro.ott.R.id.banner, 1);
        sViewsWithIds.put(com.zalsaro.ott.R.id.filter, 2);
        sViewsWithIds.put(com.zalsaro.ott.R.id.tab_layout, 3);
        sViewsWithIds.put(com.zalsaro.ott.R.id.view_pager, 4);
    }

    public BannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root slot plus the four mapped slots, so it has to grow whenever the
        // map gains an entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    public BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a rebind as pending. requestRebind then asks the library to
            // run executeBindings, which sets the flag back to 0.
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
