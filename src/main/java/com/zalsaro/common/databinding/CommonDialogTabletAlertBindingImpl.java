/*
 * Binds the tablet alert layout. It finds the six views listed in sViewsWithIds in one pass over
 * the root and hands them to the base class. The layout has no variables, so setVariable and
 * onFieldChange always return false and executeBindings does nothing.
 */
package com.zalsaro.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalsaro.common.R;

/**
 * The tablet alert: its views are found by id; it binds no variable.
 */
public class CommonDialogTabletAlertBindingImpl extends CommonDialogTabletAlertBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, which makes seven
     * slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.resizeButtonLinearLayout, 3);
        sViewsWithIds.put(R.id.bottom_buttons, 4);
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.ok, 6);
    }

    public CommonDialogTabletAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a seven-element array, one slot per entry in
        // sViewsWithIds plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private CommonDialogTabletAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the base constructor's parameter order, not in slot order:
        // bottom_buttons 4, cancel 5, message 2, ok 6, resizeButtonLinearLayout 3, title 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.zalsaro.common.dialog.ResizeButtonLinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables means nothing can ever be pending.
        return false;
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
    }
}
