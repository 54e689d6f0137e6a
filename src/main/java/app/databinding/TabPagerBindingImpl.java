/*
 * Locates a tab strip, a view pager and an included toolbar, and binds no data of its own. The
 * toolbar is a separate binding nested inside this one, so invalidation, pending checks, rebinding
 * and the lifecycle owner are all forwarded to it. This binding's own executeBindings only clears
 * its flags before running the toolbar's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.common.views.SuperTabLayoutView;

public class TabPagerBindingImpl extends TabPagerBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; the include is declared inside slot 0, the root.
        sIncludes = new IncludedLayouts(4);
        // The included toolbar layout is placed at slot 1 and delivered as a
        // CommonToolbarNormalBinding rather than a plain view.
        sIncludes.setIncludes(0,
            new String[] {"common_toolbar_normal"},
            new int[] {1},
            new int[] {R.layout.common_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        // The ids come from the home package's R, while the included layout comes from the common
        // package's R imported above.
        sViewsWithIds.put(com.zalsaro.home.R.id.tab_layout, 2);
        sViewsWithIds.put(com.zalsaro.home.R.id.view_pager, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // included toolbar
    @NonNull
    public final CommonToolbarNormalBinding toolbarBinding;

    public TabPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the tab strip and slot 3 the pager.
        super(bindingComponent, root, 0
            , (SuperTabLayoutView) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.toolbarBinding = (CommonToolbarNormalBinding) bindings[1];
        // Registers the toolbar as a child of this binding, linking the child to this binding's
        // rebinds.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child keeps its own flags, so it must be invalidated separately or its views are not
        // refreshed.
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
        // A pass is pending if either this binding or the toolbar has dirty flags.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings after clearing this binding's flags.
        executeBindingsOn(toolbarBinding);
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding uses the same lifecycle as this one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
