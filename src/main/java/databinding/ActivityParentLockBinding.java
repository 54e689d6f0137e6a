/*
 * Looks up the PIN-lock layout's views once, when constructed, and keeps them in final fields of
 * the types the screen uses. The three PIN entries are VerifyCodeView, and the e-mail and code
 * inputs are EditText. mapBindings puts the root in slot 0 and each listed id in its own slot.
 * Nothing is bound from data, so each rebind only resets the dirty flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnora.mobile.mine.R;
import com.alnora.mobile.mine.weight.VerifyCodeView;

/**
 * Binding of activity_parent_lock: the views ParentLockActivity reads (current, new and repeated PIN, e-mail,
 * verification code and the three buttons).
 */
public class ActivityParentLockBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table for mapBindings; an id that the layout lacks leaves its slot, and so
        // the matching field, null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.old_pin_code, 1);
        sViewsWithIds.put(R.id.forget_pin_code, 2);
        sViewsWithIds.put(R.id.new_pin_code, 3);
        sViewsWithIds.put(R.id.confirm_pin_code, 4);
        sViewsWithIds.put(R.id.email_input, 5);
        sViewsWithIds.put(R.id.get_verification, 6);
        sViewsWithIds.put(R.id.verify_code_input, 7);
        sViewsWithIds.put(R.id.submit, 8);
    }

    public final VerifyCodeView oldPinCode;
    public final TextView forgetPinCode;
    public final VerifyCodeView newPinCode;
    public final VerifyCodeView confirmPinCode;
    public final EditText emailInput;
    public final TextView getVerification;
    public final EditText verifyCodeInput;
    public final TextView submit;

    public ActivityParentLockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: slot 0 for the root and 1..8 for the ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    public ActivityParentLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.oldPinCode = (VerifyCodeView) bindings[1];
        this.forgetPinCode = (TextView) bindings[2];
        this.newPinCode = (VerifyCodeView) bindings[3];
        this.confirmPinCode = (VerifyCodeView) bindings[4];
        this.emailInput = (EditText) bindings[5];
        this.getVerification = (TextView) bindings[6];
        this.verifyCodeInput = (EditText) bindings[7];
        this.submit = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        // Ties this binding to the root view, so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a rebind is pending; hasPendingBindings reports true until
            // executeBindings clears it.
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
        // No variables: false tells the caller the id was not taken.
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
     * All ones until invalidateAll in the constructor sets 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
