/*
 * Binds a registration form whose RelativeLayout root holds four container layouts, each with one
 * included edit row. It also holds a phone_item with tv_phone, area_code and phoneNumber, a
 * get_verification text, hide_password and hide_confirm_password checkboxes, register_submit, a
 * checkbox and privacy_agreement. Nineteen slots are mapped; fourteen go to AccountFormBinding,
 * and this class keeps the five layouts. The four included bindings are contained children, driven
 * in step with this one. As local fields 0 to 3, each has its own dirtyFlags bit, while a full
 * invalidate uses 0x10.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.BR;

public class RegisterBinding extends AccountFormBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // Slot 0 is the root, 1 to 4 the containers, 5 to 8 the included rows, and 9 to 18 the ids
        // below. Each setIncludes names the container: slot 1 holds the edit item at 6, slot 2 the
        // edit item at 5, slot 3 the next edit item at 7, and slot 4 the next edit item at 8.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        includedLayouts.setIncludes(1, 
            new String[] {"include_me_register_edit_item"},
            new int[] {6},
            new int[] { com.alnora.mobile.mine.R.layout.include_me_register_edit_item});
        includedLayouts.setIncludes(2, 
            new String[] {"include_me_register_edit_item"},
            new int[] {5},
            new int[] { com.alnora.mobile.mine.R.layout.include_me_register_edit_item});
        includedLayouts.setIncludes(3, 
            new String[] {"include_me_register_next_edit_item"},
            new int[] {7},
            new int[] { com.alnora.mobile.mine.R.layout.include_me_register_next_edit_item});
        includedLayouts.setIncludes(4, 
            new String[] {"include_me_register_next_edit_item"},
            new int[] {8},
            new int[] { com.alnora.mobile.mine.R.layout.include_me_register_next_edit_item});
        viewIds = new SparseIntArray();
        viewIds.put(com.alnora.mobile.mine.R.id.phone_item, 9);
        viewIds.put(com.alnora.mobile.mine.R.id.tv_phone, 10);
        viewIds.put(com.alnora.mobile.mine.R.id.area_code, 11);
        viewIds.put(com.alnora.mobile.mine.R.id.phoneNumber, 12);
        viewIds.put(com.alnora.mobile.mine.R.id.get_verification, 13);
        viewIds.put(com.alnora.mobile.mine.R.id.hide_password, 14);
        viewIds.put(com.alnora.mobile.mine.R.id.hide_confirm_password, 15);
        viewIds.put(com.alnora.mobile.mine.R.id.register_submit, 16);
        viewIds.put(com.alnora.mobile.mine.R.id.checkbox, 17);
        viewIds.put(com.alnora.mobile.mine.R.id.privacy_agreement, 18);
    }


    // views
    @NonNull
    public final RelativeLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RelativeLayout middleLayout;
    @NonNull
    public final RelativeLayout belowLayout;
    @NonNull
    public final RelativeLayout lowerLayout;

    // dirty flag
    public long dirtyFlags = -1L;
    public RegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 19, includedLayouts, viewIds));
    }
    public RegisterBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Four local fields, one per included row. Slots reach the superclass as 11, 17, 5, 13,
        // 15, 14, 7, 8, 9, 12, 18, 16, 10, 6. The edit items at 5 and 6 are cast to
        // BaseCodeInputBinding, and the next edit items at 7 and 8 to VerificationBaseBinding.
        super(bindingComponent, view, 4
            , (TextView) bindings[11]
            , (CheckBox) bindings[17]
            , (BaseCodeInputBinding) bindings[5]
            , (TextView) bindings[13]
            , (CheckBox) bindings[15]
            , (CheckBox) bindings[14]
            , (VerificationBaseBinding) bindings[7]
            , (VerificationBaseBinding) bindings[8]
            , (LinearLayout) bindings[9]
            , (EditText) bindings[12]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (BaseCodeInputBinding) bindings[6]
            );
        // Each of the four included bindings is registered as contained, so its rebinding is
        // driven from executeBindings here.
        setContainedBinding(this.rowFirst);
        // The root and the four containers have their mapping tags cleared one by one before the
        // binding is attached to the root.
        this.topLayout = (RelativeLayout) bindings[0];
        this.topLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.middleLayout = (RelativeLayout) bindings[2];
        this.middleLayout.setTag(null);
        this.belowLayout = (RelativeLayout) bindings[3];
        this.belowLayout.setTag(null);
        this.lowerLayout = (RelativeLayout) bindings[4];
        this.lowerLayout.setTag(null);
        setContainedBinding(this.toggleFirst);
        setContainedBinding(this.toggleSecond);
        setContainedBinding(this.rowLast);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked in the order rowFirst, rowLast, toggleFirst, toggleSecond; the first
        // one reporting work ends the check.
        if (rowFirst.hasPendingBindings()) {
            return true;
        }
        if (rowLast.hasPendingBindings()) {
            return true;
        }
        if (toggleFirst.hasPendingBindings()) {
            return true;
        }
        if (toggleSecond.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 carry BaseCodeInputBinding rows and 2 and 3 VerificationBaseBinding
        // rows. Each handler owns one bit: 0x1, 0x2, 0x4, 0x8. An id outside 0 to 3 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePhoneEditItem((BaseCodeInputBinding) object, fieldId);
            case 1 :
                return onChangePasswordEditItem((BaseCodeInputBinding) object, fieldId);
            case 2 :
                return onChangeConfirmEditItem((VerificationBaseBinding) object, fieldId);
            case 3 :
                return onChangeNextEditItem((VerificationBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the row dirty; any other field id returns false. Example: with dirtyFlags
     * at 0, a whole-object change on field 0 gives 0x1, and a later one on field 2 makes it 0x5.
     */
    public final boolean onChangePhoneEditItem(BaseCodeInputBinding phoneEditItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePasswordEditItem(BaseCodeInputBinding passwordEditItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeConfirmEditItem(VerificationBaseBinding confirmEditItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 is the highest field bit; 0x10 above it is reserved for invalidateAll.
     */
    public final boolean onChangeNextEditItem(VerificationBaseBinding nextEditItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving during their
            // execution leaves a new bit for the next pass.
            dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(rowFirst);
        androidx.databinding.ViewDataBinding.executeBindingsOn(rowLast);
        androidx.databinding.ViewDataBinding.executeBindingsOn(toggleFirst);
        androidx.databinding.ViewDataBinding.executeBindingsOn(toggleSecond);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending field bits with the single 0x10 bit, which a
                // full pass covers. The children are invalidated before requestRebind schedules
                // that pass.
                dirtyFlags = 0x10L;
        }
        rowFirst.invalidateAll();
        rowLast.invalidateAll();
        toggleFirst.invalidateAll();
        toggleSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Superclass first, then all four rows, so every included binding uses the same lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.rowFirst.setLifecycleOwner(lifecycleOwner);
        this.rowLast.setLifecycleOwner(lifecycleOwner);
        this.toggleFirst.setLifecycleOwner(lifecycleOwner);
        this.toggleSecond.setLifecycleOwner(lifecycleOwner);
    }
}
