/*
 * Binds a layout whose root LinearLayout includes a common toolbar and two RelativeLayouts, each
 * of which includes an include_me_edit_item layout bound as BaseVerificationCodeBinding. The two
 * item bindings are local fields 0 and 1: a change to their BR.handler property sets dirty bit 0x1
 * or 0x2, while invalidateAll sets 0x4. executeBindings clears all bits and then runs the toolbar,
 * passwordItem and confirmPasswordItem bindings in that order. Invalidation, pending checks and
 * the lifecycle owner are forwarded to the same three children.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

import com.zalsaro.common.BR;

public class PasswordEditBinding extends PasswordEditBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CommonToolbarNormalBinding toolbar;
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final RelativeLayout mboundView2;

    static {
        // Nine slots: 0 is the root, 1 and 2 are the RelativeLayouts that host the item includes,
        // 3 is the toolbar, 4 and 5 are the item bindings, and 6 to 8 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"common_toolbar_normal"},
                new int[]{3}, new int[]{com.zalsaro.common.R.layout.common_toolbar_normal});
        // Slot 1 hosts the include whose binding lands in slot 4, which is later passed as
        // passwordItem; slot 2's include goes to slot 5, which becomes confirmPasswordItem.
        sIncludes.setIncludes(1, new String[]{"include_me_edit_item"},
                new int[]{4}, new int[]{com.alnora.mobile.mine.R.layout.include_me_edit_item});
        sIncludes.setIncludes(2, new String[]{"include_me_edit_item"},
                new int[]{5}, new int[]{com.alnora.mobile.mine.R.layout.include_me_edit_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_hint, 6);
        sViewsWithIds.put(R.id.confirm_password_hint, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }
    public PasswordEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public PasswordEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves ids 0 and 1, which onFieldChange maps to passwordItem and
        // confirmPasswordItem. Views are passed positionally: slot 7 (confirm_password_hint)
        // becomes confirmPasswordIcon, slot 6 (password_hint) becomes passwordIcon, and slot 8
        // (submit) becomes submitText.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (BaseVerificationCodeBinding) bindings[5]
            , (ImageView) bindings[7]
            , (BaseVerificationCodeBinding) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            );
        this.container.setTag(null);
        // Each included binding becomes a contained child, so its rebind requests route through
        // this binding.
        setContainedBinding(this.confirmPasswordItem);
        this.toolbar = (CommonToolbarNormalBinding) bindings[3];
        setContainedBinding(this.toolbar);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.passwordItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone means rebind everything; it replaces any pending 0x1 or 0x2.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        passwordItem.invalidateAll();
        confirmPasswordItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any of the three children with pending work makes this binding pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (passwordItem.hasPendingBindings()) {
            return true;
        }
        if (confirmPasswordItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // All three children share this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        passwordItem.setLifecycleOwner(lifecycleOwner);
        confirmPasswordItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the item bindings; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangePasswordItem((BaseVerificationCodeBinding) object, fieldId);
            case 1 :
                return onChangeConfirmPasswordItem((BaseVerificationCodeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePasswordItem(BaseVerificationCodeBinding PasswordItem, int fieldId) {
        // Only a change of BR.handler on passwordItem sets bit 0x1 and reports the change as
        // handled; other properties return false and leave the flags alone.
        if (fieldId == BR.handler) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConfirmPasswordItem(BaseVerificationCodeBinding ConfirmPasswordItem, int fieldId) {
        // Same rule for confirmPasswordItem, using bit 0x2.
        if (fieldId == BR.handler) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no expression here depends on them.
            // For example, flags of 0x5, after a handler change plus invalidateAll, become 0, and
            // the three children then rebind.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(passwordItem);
        ViewDataBinding.executeBindingsOn(confirmPasswordItem);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passwordItem
        flag 1 (0x2L): confirmPasswordItem
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
