/*
 * Binds a RelativeLayout register screen: a LinearLayout container that includes the common
 * toolbar, a radio group with phone and email buttons, and a pager. mapBindings fills seven slots
 * from the include and id tables. The constructor passes the group, buttons and pager to
 * RadioRegisterBaseBinding and keeps the root, container and toolbar itself. No variables are
 * bound; the dirty-flag methods forward invalidation, pending checks, the lifecycle owner and
 * rebinds to the toolbar binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class RegisterBinding2 extends RadioRegisterBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // The include is attached to slot 1, the container, not the root, and puts the toolbar
        // binding in slot 2; slots 3 to 6 come from ids.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(
            1, new String[] {"common_toolbar_normal"},
            new int[] {2}, new int[] {com.zalsaro.common.R.layout.common_toolbar_normal});
        viewIds = new SparseIntArray();
        viewIds.put(com.alnora.mobile.mine.R.id.radio_group, 3);
        viewIds.put(com.alnora.mobile.mine.R.id.register_phone, 4);
        viewIds.put(com.alnora.mobile.mine.R.id.register_email, 5);
        viewIds.put(com.alnora.mobile.mine.R.id.viewPager, 6);
    }

    public RegisterBinding2(@NonNull DataBindingComponent bindingComponent,
    @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    public RegisterBinding2(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
        // Slot 5 holds register_email and slot 4 register_phone, matching the base constructor's
        // email-then-phone order.
        super(bindingComponent, root, 0
        , (android.widget.RadioGroup) bindings[3]
        , (android.widget.RadioButton) bindings[5]
        , (android.widget.RadioButton) bindings[4]
        , (com.zalsaro.common.views.NoScrollViewPager) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[1];
        // The container is found by binding tag rather than id, so its tag is cleared like the
        // root's.
        this.container.setTag(null);
        this.toolbar = (com.zalsaro.common.databinding.CommonToolbarNormalBinding) bindings[2];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the invalidate-all bit, since nothing is observed (local field count
                // 0).
                mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
        return false;
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Only the toolbar's bindings do work; this binding's own flags carry no expressions.
        executeBindingsOn(toolbar);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.LinearLayout container;
    public final com.zalsaro.common.databinding.CommonToolbarNormalBinding toolbar;
}
