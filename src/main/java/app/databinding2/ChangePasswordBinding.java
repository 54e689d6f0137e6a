/*
 * Binds the change-password layout. The one-view constructor runs mapBindings over the root with
 * the static include and id tables, and the array constructor unpacks those 9 slots into
 * RegisterFormBinding's views plus an included toolbar binding. One dirty flag drives the cycle:
 * invalidateAll sets it and requests a rebind, executeBindings clears it and flushes the toolbar,
 * and hasPendingBindings is true while either one has work. The layout binds no variables or
 * observable fields of its own.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class ChangePasswordBinding extends RegisterFormBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds one include, common_toolbar_normal, and that include's binding fills slot
        // 1. The id table below fills slots 2 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"common_toolbar_normal"}, new int[]{1}, new int[]{com.zalsaro.common.R.layout.common_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_password, 2);
        sViewsWithIds.put(R.id.hide_current_password, 3);
        sViewsWithIds.put(R.id.new_password, 4);
        sViewsWithIds.put(R.id.hide_new_password, 5);
        sViewsWithIds.put(R.id.confirm_password, 6);
        sViewsWithIds.put(R.id.hide_confirm_password, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }
    public final CommonToolbarNormalBinding toolbarBinding;

    public ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each index must
        // match its cast: EditTexts at 2, 4 and 6, CheckBoxes at 3, 5 and 7, and submit at 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout.setTag(null);
        this.toolbarBinding = (CommonToolbarNormalBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // This call must come last, because invalidateAll calls toolbarBinding.invalidateAll and
        // would fail while that field was still null.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flag is 0x1, so this returns true. After
            // executeBindings the flag is 0 and only the toolbar decides the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
