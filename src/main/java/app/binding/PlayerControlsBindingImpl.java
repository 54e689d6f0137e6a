/*
 * Implements the player control binding with a FrameLayout root. Fourteen view ids map to slots 1
 * to 14, mapBindings fills a fifteen-slot array, and the array constructor casts each slot to the
 * parent field for the same view while keeping slot 0 as rootLayout. Binding state is one dirty
 * flag guarded by the instance lock, and executeBindings writes nothing to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.R;

public class PlayerControlsBindingImpl extends PlayerControlsBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final FrameLayout rootLayout;

    static {
        // Slots follow this table: renderView is 1, controlRoot 2, ad_mute 12 and loading_progress
        // 14. The constructor therefore reads bindings[12] for adMute and bindings[14] for
        // loadingProgress.
        sViewsWithIds.put(R.id.renderView, 1);
        sViewsWithIds.put(R.id.controlRoot, 2);
        sViewsWithIds.put(R.id.bottom_shadow, 3);
        sViewsWithIds.put(R.id.guidelineTop, 4);
        sViewsWithIds.put(R.id.player_back, 5);
        sViewsWithIds.put(R.id.adLink, 6);
        sViewsWithIds.put(R.id.linkUrl, 7);
        sViewsWithIds.put(R.id.ad_countdown, 8);
        sViewsWithIds.put(R.id.ad_time, 9);
        sViewsWithIds.put(R.id.skip_ad, 10);
        sViewsWithIds.put(R.id.full_screen, 11);
        sViewsWithIds.put(R.id.ad_mute, 12);
        sViewsWithIds.put(R.id.guidelineBottom, 13);
        sViewsWithIds.put(R.id.loading_progress, 14);
    }

    public PlayerControlsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The length 15 is slot 0 plus the fourteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 and then calling requestRebind schedules a pass that clears the flag
            // again.
            mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered in the constructor, no observable is tracked, and
        // every call reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public PlayerControlsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ImageButton) bindings[5]
            , (com.tellato.elrefen.player.elreFen.renderView.SuperRenderView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root itself. Clearing its tag and calling setRootTag attach this binding
        // to it before invalidateAll schedules the first pass.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
