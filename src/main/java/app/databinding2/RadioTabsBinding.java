/*
 * Binds a layout with a radio group and a pager. mapBindings fills 7 slots: the root and content
 * layouts stay here, the radio views and the pager go to BaseRadioTabsBinding, and the included
 * toolbar binding is wrapped. A single dirty flag marks pending work: invalidateAll sets it,
 * invalidates the toolbar and requests a rebind, and executeBindings clears it and flushes the
 * toolbar. No variables are bound.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class RadioTabsBinding extends BaseRadioTabsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Size 7 covers slots 0 to 6. The include lives in the content layout at slot 1, and its
        // binding takes slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"common_toolbar_normal"}, new int[]{2}, new int[]{com.zalsaro.common.R.layout.common_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 3 to 6. The email button is slot 5 and the phone button slot 4,
        // matching the first two constructor arguments.
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.pw_phone, 4);
        sViewsWithIds.put(R.id.pw_email, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }

    public final RelativeLayout container;
    public final LinearLayout contentLayout;
    public final CommonToolbarNormalBinding toolbarBinding;

    public RadioTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public RadioTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (com.zalsaro.common.views.NoScrollViewPager) bindings[6]
            );
        // bindings[0] is the root view, cast to RelativeLayout; a root of any other type throws
        // ClassCastException here.
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbarBinding = (CommonToolbarNormalBinding) bindings[2];
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        // This is called after toolbarBinding is assigned, because invalidateAll dereferences it.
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
        // requestRebind schedules executeBindings rather than running it at once, so several
        // invalidations in a row collapse into one pass.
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
