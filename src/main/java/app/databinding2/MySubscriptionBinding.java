/*
 * Binds a subscription screen under a root LinearLayout. It holds an included toolbar, a titled
 * section with a RecyclerView, a selectPointLayout with tabs and a ViewPager, a restore Button and
 * a tips text. Ten slots are mapped from the view tree; nine go to ActivityWatchHistoryBinding,
 * which holds the toolbar field. The toolbar is local field 0: a whole-object change reported for
 * it sets bit 0x1 in dirtyFlags, while invalidateAll uses bit 0x2. Both bits feed
 * hasPendingBindings and are cleared together by executeBindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.common.views.SuperTabLayoutView;

import com.zalsaro.common.BR;

public class MySubscriptionBinding extends ActivityWatchHistoryBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    static {
        // Slot 0 is the root, 1 the toolbar include inside it, and 2 to 9 the views keyed by id
        // below.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, 
            new String[] {"common_toolbar_normal"},
            new int[] {1},
            new int[] { com.zalsaro.common.R.layout.common_toolbar_normal});
        viewIds = new SparseIntArray();
        viewIds.put(com.alnora.mobile.mine.R.id.my_subscription_views, 2);
        viewIds.put(com.alnora.mobile.mine.R.id.my_subscription_title, 3);
        viewIds.put(com.alnora.mobile.mine.R.id.currentSubRecyclerView, 4);
        viewIds.put(com.alnora.mobile.mine.R.id.selectPointLayout, 5);
        viewIds.put(com.alnora.mobile.mine.R.id.tab_layout, 6);
        viewIds.put(com.alnora.mobile.mine.R.id.restore, 7);
        viewIds.put(com.alnora.mobile.mine.R.id.view_pager, 8);
        viewIds.put(com.alnora.mobile.mine.R.id.tips, 9);
    }


    // views
    public final LinearLayout rootLayout;

    // dirty flag
    public long dirtyFlags = -1L;
    public MySubscriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewIds));
    }
    public MySubscriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One local field, the toolbar. Slots reach the superclass in the order 1, 4, 3, 2, 7, 5,
        // 6, 9, 8: toolbar, currentSubRecyclerView, title, views container, restore,
        // selectPointLayout, tab_layout, tips, view_pager.
        super(bindingComponent, view, 1
            , (CommonToolbarNormalBinding) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (Button) bindings[7]
            , (LinearLayout) bindings[5]
            , (SuperTabLayoutView) bindings[6]
            , (TextView) bindings[9]
            , (ViewPager) bindings[8]
            );
        // toolbar is a superclass field, so it can only be registered as contained after super
        // returns.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // Only local field 0 exists; any other id falls through to false and leaves dirtyFlags
        // untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((CommonToolbarNormalBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, a change to the whole toolbar binding; any specific field id returns
     * false. Example: dirtyFlags is 0 after a bind, then _all arrives, the flags become 0x1, and
     * hasPendingBindings returns true.
     */
    public final boolean onChangeToolbar(CommonToolbarNormalBinding toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just above the toolbar's 0x1. Assigning rather than OR-ing drops
                // any pending field bit, which the full rebind covers anyway.
                dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
