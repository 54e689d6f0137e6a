/*
 * Binding for a fragment layout with no ids and no variables. The constructor only scans the root
 * and attaches this binding to it. Every rebind hook returns false or does nothing, so no binding
 * work is ever pending.
 */
package com.zalsaro.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of an empty page: it binds no view and no variable.
 */
public class CommonMobileFragmentEmptyBindingImpl extends ViewDataBinding {

    public CommonMobileFragmentEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The returned one-slot array, which holds only the root, is not used because there are no
        // child views to keep.
        mapBindings(bindingComponent, root, 1, null, null);
        // Clears the layout tag the mapper matched on, before setRootTag attaches this binding to
        // the root.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is pending, because there are no variables or views to update.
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
