/*
 * Binds the search screen: a root ConstraintLayout holds a toolbar with a search area, back and
 * cancel controls and a title, then a tab layout above a view pager. All of these are found by id
 * into eight slots and handed to the base class. The binding has no variables and observes
 * nothing, so after construction it only tracks one pending-work bit.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.tablet_mine.R;

public class SearchActivityBinding extends MainTabBinding {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    static {
        // The ids fill slots 1 to 7, and the root ConstraintLayout takes slot 0, which is why
        // mapBindings is asked for 8 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        viewIds.put(R.id.search_parent, 2);
        viewIds.put(R.id.back, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.cancel, 5);
        viewIds.put(R.id.tab_layout, 6);
        viewIds.put(R.id.view_pager, 7);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // No observed fields exist, so every change report is declined.
        return false;
    }

    public SearchActivityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewIds));
    }

    public SearchActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are cast in base parameter order: back 3, cancel 5, search area 2, tabs 6, toolbar
        // 1, title 4, pager 7.
        super(bindingComponent, view, 0, (ImageButton) bindings[3], (TextView) bindings[5], (RelativeLayout) bindings[2], (SuperTabLayoutView) bindings[6], (Toolbar) bindings[1], (TextView) bindings[4], (ViewPager) bindings[7]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until a pass runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            // No values are bound, so a pass only clears the flag.
            this.mDirtyFlags = 0;
        }
    }
}
