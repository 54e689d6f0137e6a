/*
 * Binds a tab layout paired with a view pager. The tab view is found by id into slot 1 and the
 * pager into slot 2 of a 3-slot array, slot 0 being the ConstraintLayout root, and the superclass
 * receives the pager first. Having no variables, the binding only sets, tests and clears one dirty
 * bit under the instance lock, and executeBindings updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.home.R;

public class TabLayoutBinding extends TabViewPagerBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // graphic_main_viewpager is the pager's id in the layout; the view ends up in the
        // superclass field viewPager.
        viewsWithIds.put(R.id.tab_layout, 1);
        viewsWithIds.put(R.id.graphic_main_viewpager, 2);
    }
    // views
    public final ConstraintLayout rootLayout;

    public TabLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pager comes before the tab view, as the superclass constructor declares them. If the
        // slots were swapped, the casts would fail at runtime.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[2]
            , (SuperTabLayoutView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the bit makes hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
