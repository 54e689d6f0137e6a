/*
 * Binds a layout rooted in a ConstraintLayout that holds a Toolbar, a back button, a
 * RelativeLayout, a title text, a cancel text, a tab layout view and a ViewPager, and passes the
 * seven id-mapped views to HomeBinding2. No expressions are bound; the only state is a dirty flag
 * that construction sets and executeBindings resets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.views.SuperTabLayoutView;
import com.zalsaro.home.R;

public class TabToolbarBinding extends HomeBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        // Seven ids fill slots 1 to 7; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put (R.id.toolbar, 1);
        sViewsWithIds.put (R.id.search_parent, 2);
        sViewsWithIds.put (R.id.back, 3);
        sViewsWithIds.put (R.id.tv_title, 4);
        sViewsWithIds.put (R.id.cancel, 5);
        sViewsWithIds.put (R.id.tab_layout, 6);
        sViewsWithIds.put (R.id.view_pager, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public TabToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in all; includes is null because no layout is included.
        this(bindingComponent, root, ViewDataBinding.mapBindings (bindingComponent, root, 8, includes, sViewsWithIds));
    }
    public TabToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow HomeBinding2's parameter order: back (slot 3), cancel (5),
        // search_parent (2), tab_layout (6), toolbar (1), tv_title (4), view_pager (7).
        super(bindingComponent, root, 0
            , (ImageButton) bindings[3]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (SuperTabLayoutView) bindings[6]
            , (Toolbar) bindings[1]
            , (TextView) bindings[4]
            , (ViewPager) bindings[7]
            );
        // rootLayout belongs to this class, so it is assigned from slot 0 after the superclass
        // call.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag (null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; it stays set until executeBindings resets it to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing anything.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
