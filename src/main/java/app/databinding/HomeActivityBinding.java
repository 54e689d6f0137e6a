/*
 * Binds the home screen layout. The static table maps 22 view ids to slots in a 23-slot array,
 * which mapBindings fills by walking the root view. The second constructor casts each slot to its
 * view type and hands them to the superclass. The layout has no binding variables, so the only
 * state is mDirtyFlags, each access guarded by the instance lock: invalidateAll sets it,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tellato.elrefen.cast.CastView;
import com.zalsaro.common.views.NavigationBarView;
import com.zalsaro.common.views.NoScrollViewPager;
import com.zalsaro.home.R;

public class HomeActivityBinding extends BaseMainBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are slot indexes in the bindings array. Slot 0 is the root
     * DrawerLayout, so the id slots start at 1, and the highest, 22, fixes the array size of 23
     * used below.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.topNavigation, 1);
        viewsWithIds.put(R.id.home_logo, 2);
        viewsWithIds.put(R.id.bottom_nav_logo, 3);
        viewsWithIds.put(R.id.view, 4);
        viewsWithIds.put(R.id.search_container, 5);
        viewsWithIds.put(R.id.search_icon, 6);
        viewsWithIds.put(R.id.subscription, 7);
        viewsWithIds.put(R.id.castView, 8);
        viewsWithIds.put(R.id.iv_scan, 9);
        viewsWithIds.put(R.id.bottom_nav_title, 10);
        viewsWithIds.put(R.id.topNavigationButtons, 11);
        viewsWithIds.put(R.id.tablet_framelayout, 12);
        viewsWithIds.put(R.id.notify, 13);
        viewsWithIds.put(R.id.message_count, 14);
        viewsWithIds.put(R.id.search, 15);
        viewsWithIds.put(R.id.watch_history, 16);
        viewsWithIds.put(R.id.person, 17);
        viewsWithIds.put(R.id.settings, 18);
        viewsWithIds.put(R.id.tabContainer, 19);
        viewsWithIds.put(R.id.view_pager, 20);
        viewsWithIds.put(R.id.bottom_navigation, 21);
        viewsWithIds.put(R.id.bottom_nav_group, 22);
    }

    public HomeActivityBinding(DataBindingComponent bindingComponent, View root) {
        // includes is null because no layouts are included. The size 23 must cover every slot
        // index from 0 to 22 that the constructor below reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }
    public HomeActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example,
        // bindings[22] (bottom_nav_group) goes first as a Group while the DrawerLayout root, slot
        // 0, is sixth. Reordering either list breaks a cast or hands a field the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (NavigationBarView) bindings[21]
            , (CastView) bindings[8]
            , (DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[4]
            , (NoScrollViewPager) bindings[20]
            , (android.widget.ImageView) bindings[16]
            );
        // Clears the layout tag left on the root DrawerLayout. setRootTag then records this
        // binding on the root view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so executeBindings runs once before the
        // screen is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0 is the only flag in the mapping below, so a full
                // invalidation replaces whatever was pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is declared for this layout. The value is discarded for every id and the
        // call still reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags: with no expressions in the layout there are no views to
            // update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
