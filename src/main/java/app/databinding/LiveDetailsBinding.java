/*
 * Locates the live-details views in an inflated root and hands them to its base class. It has no
 * variables, so binding work comes down to tracking one dirty bit. The constructor calls
 * invalidateAll, which sets 0x1 and requests a rebind; executeBindings only clears the flag, after
 * which hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;

public class LiveDetailsBinding extends LiveDetailsBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot, 1 to 16; slot 0, the root, has no entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Returns true for every id without storing anything or checking the type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    static {
        
        sViewsWithIds.put(R.id.left_info, 1);
        sViewsWithIds.put(R.id.info_view, 2);
        sViewsWithIds.put(R.id.playerView, 3);
        sViewsWithIds.put(R.id.poster, 4);
        sViewsWithIds.put(R.id.collect_view, 5);
        sViewsWithIds.put(R.id.title_layout, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.description, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.category_recycler_view, 10);
        sViewsWithIds.put(R.id.channel_list, 11);
        sViewsWithIds.put(R.id.channelRecyclerView, 12);
        sViewsWithIds.put(R.id.rightComponents, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.view_pager, 15);
        sViewsWithIds.put(R.id.adManagerAdView, 16);
    }

    public LiveDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the 16 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LiveDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's alphabetical parameter order; for
        // example, slot 16 (the ad view) comes first and slot 15 (the view pager) comes last.
        super(bindingComponent, root, 0
            , (com.zalsaro.common.views.ad.XMediaBannerAdView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.zalsaro.widget.CollectView) bindings[5]
            , (com.zalsaro.common.views.MarqueeTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.view.View) bindings[9]
            , (com.tellato.elrefen.player.elreFen.ElreFenView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.zalsaro.common.views.SuperTabLayoutView) bindings[14]
            , (com.zalsaro.common.views.MarqueeTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.zalsaro.common.views.NoScrollViewPager) bindings[15]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial value with 0x1 and queues the first binding pass, which
        // has no work to do.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value present before the
            // constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with invalidateAll, which sets the bit under the same
        // lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
