/*
 * Binds a language settings screen: an included common toolbar above a radio group with five radio
 * buttons. The buttons and group go to RadioLanguageBaseBinding. The short constructor maps eight
 * slots, and the array constructor casts slots 2 to 7 for the base class while keeping the root
 * and toolbar binding itself. Invalidation, the lifecycle owner and pending checks are forwarded
 * to the toolbar. executeBindings clears the one local bit and flushes the toolbar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class LanguageSettingBinding extends RadioLanguageBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include on slot 0 puts the common_toolbar_normal binding in slot 1; the array has 8
        // slots in total.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"common_toolbar_normal"}, new int[] {1}, new int[] {com.zalsaro.common.R.layout.common_toolbar_normal});
        // The radio group and the five buttons fill slots 2 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.radio_en, 3);
        sViewsWithIds.put(R.id.radio_id, 4);
        sViewsWithIds.put(R.id.radio_it, 5);
        sViewsWithIds.put(R.id.radio_cn, 6);
        sViewsWithIds.put(R.id.radio_my, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CommonToolbarNormalBinding toolbarBinding;

    public LanguageSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LanguageSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is cn, en, group, id, it, my, so slots 6, 3, 2, 4, 5 and 7 are passed.
        // Exchanging two RadioButton slots raises no error and only attaches a button to the wrong
        // field.
        super(bindingComponent, root, 0
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[3]
            , (RadioGroup) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[7]
            );
        // The toolbar binding is assigned before setContainedBinding reads it. That call makes
        // this binding the parent for the toolbar's rebind requests.
        this.toolbarBinding = (CommonToolbarNormalBinding) bindings[1];
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the all-ones initializer. It leaves bit 0x1 set, invalidates the toolbar and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The toolbar keeps its own dirty state, so a full refresh has to invalidate it
        // separately.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with a clean local mask, the result is true while the toolbar has work pending.
        if (toolbarBinding.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the count is 0), so no field change marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After the mask is cleared, the toolbar's pending bindings run immediately instead of
        // waiting for their own scheduled pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
