/*
 * Concrete binding for the subscription layout: it maps the inflated views into an 11-slot array,
 * hands them to BaseMySubscriptionBinding and keeps the root linear layout itself. Its only
 * observed object is the included toolbar binding at local id 0. executeBindings binds nothing of
 * its own and only runs the toolbar's pending bindings.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

import com.zalsaro.common.BR;

public class MySubscriptionBinding extends BaseMySubscriptionBinding {
    /**
     * Size 11 matches the binding array: slot 0 is the root, slot 1 the toolbar include and slots
     * 2 to 10 the views found by id.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;

    static {
        // The toolbar layout is included directly under the root (slot 0), and its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0,
                new String[]{"common_toolbar_normal"},
                new int[]{1},
                new int[]{com.zalsaro.common.R.layout.common_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalsaro.tablet_mine.R.id.my_subscription_views, 2);
        sViewsWithIds.put(com.zalsaro.tablet_mine.R.id.my_subscription_title, 3);
        sViewsWithIds.put(com.zalsaro.tablet_mine.R.id.currentSubRecyclerView, 4);
        sViewsWithIds.put(com.zalsaro.tablet_mine.R.id.line, 5);
        sViewsWithIds.put(com.zalsaro.tablet_mine.R.id.tab_layout_parent, 6);
        sViewsWithIds.put(com.zalsaro.tablet_mine.R.id.tab_layout, 7);
        sViewsWithIds.put(com.zalsaro.tablet_mine.R.id.restore, 8);
        sViewsWithIds.put(com.zalsaro.tablet_mine.R.id.view_pager, 9);
        sViewsWithIds.put(com.zalsaro.tablet_mine.R.id.tips, 10);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout parentLayout;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the hierarchy once, then delegates to the array constructor.
     */
    public MySubscriptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public MySubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single id handled in onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.Button) bindings[8]
                , (com.zalsaro.common.views.SuperTabLayoutView) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (CommonToolbarNormalBinding) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[9]
        );
        this.parentLayout = (android.widget.LinearLayout) bindings[0];
        this.parentLayout.setTag(null);
        // Links the toolbar binding to this one, so its work runs from executeBindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the full-rebind bit, invalidates the toolbar and schedules the first pass.
        invalidateAll();
    }

    /**
     * Only a BR._all notification marks bit 0x1; other field ids return false.
     */
    public final boolean onChangeToolbar(CommonToolbarNormalBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((CommonToolbarNormalBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): full rebind after invalidateAll
  flag mapping end*/
}
