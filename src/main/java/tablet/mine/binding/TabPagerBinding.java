/*
 * Binds a layout with a tab strip over a view pager, with the common normal toolbar included as a
 * nested binding. It has no variables, so its single dirty bit only marks that a rebind was
 * requested. Invalidation, pending checks, the lifecycle owner and execution are each passed on to
 * the toolbar binding so it stays in step with this one.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class TabPagerBinding extends TabPagerBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the toolbar include at 1 under the root, the tab layout at 2
        // and the view pager at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                0, new String[] {"common_toolbar_normal"}, new int[] {1}, new int[] {R.layout.common_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    // views
    public final CommonToolbarNormalBinding toolbarBinding;
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1;

    public TabPagerBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TabPagerBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The tab layout and pager casts fail at construction if the layout uses other view types
        // for these ids.
        super(
                bindingComponent,
                root,
                0,
                (com.zalsaro.common.views.SuperTabLayoutView) bindings[2],
                (androidx.viewpager.widget.ViewPager) bindings[3]);
        this.toolbarBinding = (CommonToolbarNormalBinding) bindings[1];
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Invalidating the child here means one full refresh of this binding also refreshes the
        // toolbar.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so callers waiting for a settled
        // binding also wait for the toolbar.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variableId as set without storing it.
        Boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar shares this binding's lifecycle owner.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clears the flag first, then runs the toolbar's pending bindings synchronously.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }

}
