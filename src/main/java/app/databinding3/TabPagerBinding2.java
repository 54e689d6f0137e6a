/*
 * Builds the SuperTabPagerBinding subclass from an inflated root. mapBindings finds the views with
 * the tab_layout and view_pager ids. The second constructor casts slot 1 to SuperTabLayoutView and
 * slot 2 to ViewPager before passing them to the base. The layout declares no variables, so a
 * rebind only clears a pending flag.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.zalsaro.common.views.SuperTabLayoutView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout that the module mapper names for SuperTabPagerBinding: its views found by id.
 */
public class TabPagerBinding2 extends SuperTabPagerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalsaro.ott.R.id.tab_layout, 1);
        sViewsWithIds.put(com.zalsaro.ott.R.id.view_pager, 2);
    }

    public TabPagerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 holds the FrameLayout root in slot 0 plus the two ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    public TabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SuperTabLayoutView) bindings[1]
            , (ViewPager) bindings[2]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Calling invalidateAll last sets the pending flag to 1 and asks the library to run
        // executeBindings, which clears it. hasPendingBindings reports true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
