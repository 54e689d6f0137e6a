/*
 * Binds the forget-password form. The constructor maps an eleven-slot array holding the root, two
 * layout containers, two included edit-item bindings and six views, then registers both included
 * bindings as contained children. Those two children are also the two observed local fields, ids 0
 * and 1, and a BR.field change in either sets its own dirty bit. Invalidation, pending checks, the
 * lifecycle owner and execution are each forwarded to both children, which are read back through
 * the base fields toolbar and bottomToolbar.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.BR;
import com.alnora.mobile.mine.R;

public class ForgetPasswordBindingImpl extends TwoToolbarFormBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes =
            new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
    public static final android.util.SparseIntArray viewIdMap;
    static {
        final String[] includesBonusInclude0 = new String[] {
                "include_me_edit_item",
        };
        final int[] includesBonusInclude1 = new int[] {
                R.layout.include_me_edit_item,
        };
        // The edit item included in the container at slot 1 is stored in slot 4. The next call
        // puts the one included in the slot 2 container into slot 3.
        includes.setIncludes(1, includesBonusInclude0, new int[] {4}, includesBonusInclude1);
        includes.setIncludes(2, new String[] {"include_me_edit_item"},
                new int[] {3}, new int[] {R.layout.include_me_edit_item});
        viewIdMap = new android.util.SparseIntArray();
        // Views that are not includes take slots 5 to 10.
        viewIdMap.put(R.id.forget_password_phone_item, 5);
        viewIdMap.put(R.id.forget_password_tv_phone, 6);
        viewIdMap.put(R.id.forget_password_area_code, 7);
        viewIdMap.put(R.id.forget_password_phone_number, 8);
        viewIdMap.put(R.id.get_verification, 9);
        viewIdMap.put(R.id.submit, 10);
    }

    public final RelativeLayout rootLayout;
    public final LinearLayout topBarLayout;
    public final LinearLayout contentLayout;

    public ForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewIdMap));
    }

    public ForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer ids 0 and 1, which onFieldChange dispatches
        // on. The two included bindings come from slots 3 and 4.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[7]
                , (BaseVerificationCodeBinding) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (BaseVerificationCodeBinding) bindings[4]
                );
        // Slots 0 to 2 are the root and the two containers that hold the includes, and each has
        // its layout marker tag cleared.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topBarLayout = (android.widget.LinearLayout) bindings[1];
        this.topBarLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        // Both children are registered as contained, so their rebind requests run through this
        // binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.bottomToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, so any item bits are dropped; for
                // example, 0x3 becomes 0x4.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        bottomToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child being dirty counts as pending work here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (bottomToolbar.hasPendingBindings()) {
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
        // Local field 0 goes to the first item handler and 1 to the second. Any other id returns
        // false, which tells the library that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onFirstItemChanged((BaseVerificationCodeBinding) object, fieldId);
            case 1 :
                return onSecondItemChanged((BaseVerificationCodeBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onFirstItemChanged(BaseVerificationCodeBinding FirstItem, int fieldId) {
        // Only BR.field changes count, and returning true makes the library request a rebind. For
        // example, starting from 0x0 this leaves mDirtyFlags at 0x1.
        if (fieldId == BR.field) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondItemChanged(BaseVerificationCodeBinding SecondItem, int fieldId) {
        // Follows the same rule for the second item, using bit 0x2; 0x1 becomes 0x3 when both
        // items have changed.
        if (fieldId == BR.field) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.bottomToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before either child executes, so a bit raised
            // during execution is kept for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(bottomToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstItem
        flag 1 (0x2L): secondItem
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
