/*
 * Binds the shared toolbar's back, title and purchaseHistory views by id. There are no variables,
 * but a dirty flag is kept. hasPendingBindings reports true after invalidateAll until
 * executeBindings clears the flag.
 */
package com.zalsaro.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalsaro.common.R;

public class CommonToolbarNormalBindingImpl extends CommonToolbarNormalBinding {

    /**
     * View id to slot. Slot 0 is the root, so mapBindings gets four slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.purchase_history, 3);
    }

    public CommonToolbarNormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private CommonToolbarNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 marks that a rebind is needed. Locking on this keeps a set here and a clear
            // in executeBindings from interleaving across threads.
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bindings have nothing to update, so running them only clears the dirty bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits start set. invalidateAll in the constructor narrows this to 0x1, and the first
     * executeBindings brings it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
