/*
 * Binds the email verification form. The constructor maps an eight-slot view array, with an
 * included toolbar layout in slot 1, passes six views and the root to the form base class, and
 * registers the toolbar as a contained binding. Invalidation, pending checks, the lifecycle owner
 * and rebinding are each passed on to that toolbar binding, since this layout has no variables of
 * its own to bind.
 */
package app.databinding2;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class EmailVerifyBindingImpl extends EditFormBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    public static final android.util.SparseIntArray viewIdMap;
    static {
        final String[] includesBonusInclude0 = new String[] {
                "common_toolbar_normal",
        };
        final int[] includesBonusInclude1 = new int[] {
                com.zalsaro.common.R.layout.common_toolbar_normal,
        };
        // The toolbar layout is included directly under the root (slot 0), and its binding is
        // stored in slot 1.
        includes.setIncludes(0, includesBonusInclude0, new int[] {1}, includesBonusInclude1);
        viewIdMap = new android.util.SparseIntArray();
        // Plain views take slots 2 to 7 in this order.
        viewIdMap.put(R.id.relativeLayout, 2);
        viewIdMap.put(R.id.email_address, 3);
        viewIdMap.put(R.id.verify_title, 4);
        viewIdMap.put(R.id.verification_code, 5);
        viewIdMap.put(R.id.submit, 6);
        viewIdMap.put(R.id.get_verification, 7);
    }

    public final CommonToolbarNormalBinding commonToolbar;

    public EmailVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }

    public EmailVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, so the slots are not in sequence; slot
        // 0, the root, goes first.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.EditText) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
        this.header.setTag(null);
        this.commonToolbar = (CommonToolbarNormalBinding) bindings[1];
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding and are run by executeBindings here.
        setContainedBinding(this.commonToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full rebind also redraws the toolbar.
        commonToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty toolbar also counts as pending, even when this binding's own flags are clear.
        if (commonToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that LiveData bound inside the toolbar follows the same lifecycle.
        this.commonToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs. A change flagged while the toolbar binds
            // stays set for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(commonToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
