/*
 * Binds a nullable phone area code entry to two text views of an item laid out in a
 * ConstraintLayout. setAreaCode and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and copies the area name and the code
 * into the two views. The two image views are located by id and get no bound values here.
 */
package tablet.mine.binding;

import com.zalsaro.tablet_mine.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.login.AreaData;
import com.zalsaro.common.BR;

public class AreaCodeItemBinding extends AreaCodeItemBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No layouts are included; the two image views are located by id and fill slots 3 and 4 of
        // the 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selected_background, 3);
        sViewsWithIds.put(R.id.selected_icon, 4);
    }

    /**
     * Bit 0x1 means the area code changed and 0x2 means a full rebind. The initial -1 is replaced
     * by 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AreaCodeItemBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root
            , 5, sIncludes, sViewsWithIds));
    }

    public AreaCodeItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Slots 1 and 2 are the text views, 3 and 4 the
        // image views and 0 the root.
        super(dataBindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
        );
        this.areaName.setTag(null);
        this.phoneAreaCode.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the text views start from the current area code, which
        // is null until set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since a full rebind covers any bit already set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the areaCode id is accepted; any other id returns false and leaves state unchanged.
        // A value of another type makes the cast throw ClassCastException.
        if (BR.areaCode == variableId) {
            setAreaCode((com.zalsaro.network.bean.login.AreaData.PhoneAreaCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAreaCode(@Nullable com.zalsaro.network.bean.login.AreaData.PhoneAreaCode AreaCode) {
        this.areaCode = AreaCode;
        synchronized(this) {
            // Marks the area code as changed; the views are updated by the next executeBindings,
            // not here.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.areaCode);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter running meanwhile leaves
            // its bit for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // areaCode
        AreaData.PhoneAreaCode areaCode = this.areaCode;
        // areaCode != null
        boolean androidDatabindingViewDataBindingSafeUnboxMAreaCodeNull230 = false;
        // areaCode.areaName
        String areaCodeAreaName = null;
        // areaCode.phoneAreaCode
        String areaCodePhoneAreaCode = null;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 is nonzero, so with no area code set
        // both locals stay null and both views are given null.
        if ((dirtyFlags & 0x3L) != 0) {
            // areaCode != null
            androidDatabindingViewDataBindingSafeUnboxMAreaCodeNull230 = (areaCode) != (null);
            if (androidDatabindingViewDataBindingSafeUnboxMAreaCodeNull230) {
                // areaCode.areaName
                areaCodeAreaName = areaCode.getAreaName();
                // areaCode.phoneAreaCode
                areaCodePhoneAreaCode = areaCode.getPhoneAreaCode();
            }
        }
        // Same mask as the block above, so the values read there are always written in this pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaName, areaCodeAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneAreaCode, areaCodePhoneAreaCode);
        }
    }

    /* flag mapping
        flag 0 (0x1L): areaCode
        flag 1 (0x2L): null
    flag mapping end*/
}
