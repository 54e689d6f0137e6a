/*
 * Wires the live-channel player screen to typed view references with no data variables: the
 * constructor maps eleven slots from the inflated layout, hands ten of them to PlayerBindingBase
 * and keeps the root LinearLayout itself. Because nothing is bound, executeBindings only clears
 * the dirty flags, and the flag cycle exists so hasPendingBindings reports a pending pass until
 * that happens.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.ott.R;

public class LivePlayerBinding extends PlayerBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps a view to a slot from 1 to 10; slot 0 is the root, found through its
        // binding tag, giving the eleven slots passed to mapBindings.
        sViewsWithIds.put(R.id.player_parent, 1);
        sViewsWithIds.put(R.id.playerView, 2);
        sViewsWithIds.put(R.id.info, 3);
        sViewsWithIds.put(R.id.channel_icon, 4);
        sViewsWithIds.put(R.id.channel_title, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.collect_view, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.adManagerAdView, 10);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    // Raw Bindings
    public LivePlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public LivePlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 10, the
        // ad view, comes first.
        super(bindingComponent, root, 0
                , (com.zalsaro.common.views.ad.XMediaBannerAdView) bindings[10]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.tellato.elrefen.weight.EasyCheckbox) bindings[7]
                , (com.zalsaro.common.views.MarqueeTextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.tellato.elrefen.player.elreFen.ElreFenView) bindings[2]
                , (com.zalsaro.common.views.SuperTabLayoutView) bindings[8]
                , (androidx.viewpager.widget.ViewPager) bindings[9]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root is the only view whose tag is cleared, since the others were found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here: 1 marks a pass as pending and executeBindings resets it
            // to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
