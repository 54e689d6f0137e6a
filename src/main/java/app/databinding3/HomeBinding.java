/*
 * Wires the home screen's drawer, toolbar, pager, bottom navigation and side-menu views into
 * HomeBindingBase, and declares no data variables. mapBindings walks the view tree once and fills
 * 25 slots: slot 0 is the DrawerLayout root and slots 1 to 24 come from the ids in sViewsWithIds.
 * The constructor then passes the slots in HomeBindingBase's parameter order, clears the root tag
 * and requests a first pass. executeBindings only zeroes mDirtyFlags, so other code sets up the
 * views after construction.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellato.elrefen.cast.CastView;
import com.zalsaro.common.views.NavigationBarView;
import com.zalsaro.common.views.NoScrollViewPager;
import com.zalsaro.ott.R;

public class HomeBinding extends HomeBindingBase  {

    public static final IncludedLayouts sIncludes;
    /**
     * Maps ids to slots. The largest slot, 24, must stay below the 25 given to mapBindings, so
     * adding a view means growing both.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_parent, 1);
        sViewsWithIds.put(R.id.slide_menu, 2);
        sViewsWithIds.put(R.id.home_logo, 3);
        sViewsWithIds.put(R.id.matchSearchView, 4);
        sViewsWithIds.put(R.id.home_title, 5);
        sViewsWithIds.put(R.id.home_message, 6);
        sViewsWithIds.put(R.id.notify, 7);
        sViewsWithIds.put(R.id.message_count, 8);
        sViewsWithIds.put(R.id.cast_button, 9);
        sViewsWithIds.put(R.id.home_search, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.navigation_bar_line, 12);
        sViewsWithIds.put(R.id.bottom_bar, 13);
        sViewsWithIds.put(R.id.navigation_bar, 14);
        sViewsWithIds.put(R.id.musicPoster, 15);
        sViewsWithIds.put(R.id.slide_menu_layout, 16);
        sViewsWithIds.put(R.id.user_avatar, 17);
        sViewsWithIds.put(R.id.user_name, 18);
        sViewsWithIds.put(R.id.user_email, 19);
        sViewsWithIds.put(R.id.top_line, 20);
        sViewsWithIds.put(R.id.menu_list, 21);
        sViewsWithIds.put(R.id.iv_scan, 22);
        sViewsWithIds.put(R.id.bottom_line, 23);
        sViewsWithIds.put(R.id.setting, 24);
    }

    /**
     * All bits are set until the constructor's invalidateAll resets the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public HomeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow HomeBindingBase's parameters, not slot order; for example, bottomBar
        // gets slot 13 (bottom_bar) and drawerLayout gets slot 0. Swapping two views of the same
        // type, such as two TextViews, still compiles but binds the wrong views.
        super(bindingComponent, root, 0
            , (CardView) bindings[13]
            , (View) bindings[23]
            , (CastView) bindings[9]
            , (DrawerLayout) bindings[0]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[22]
            , (TextView) bindings[4]
            , (ExpandableListView) bindings[21]
            , (TextView) bindings[8]
            , (RoundedImageView) bindings[15]
            , (NavigationBarView) bindings[14]
            , (View) bindings[12]
            , (ImageView) bindings[7]
            , (TextView) bindings[24]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[16]
            , (View) bindings[20]
            , (RelativeLayout) bindings[1]
            , (RoundedImageView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (NoScrollViewPager) bindings[11]
            );
        // Clears the root tag that mapBindings used to find the root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
}
