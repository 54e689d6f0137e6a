/*
 * Binds the player layout. A static table sends ten view ids to slots 1–10 of an eleven-entry
 * array, mapBindings fills it with the root frame in slot 0, and the constructor casts each slot
 * into AbstractPlayerBinding's fields. Nothing is written into views. The dirty flags only record
 * whether a rebind is pending between invalidateAll and executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.R;
import com.tellato.elrefen.player.elreFen.renderView.SuperRenderView;

public class PlayerBinding extends AbstractPlayerBinding {

    /**
     * Null because no included layouts are mapped.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    public final FrameLayout rootFrame;

    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Example: R.id.renderView goes to slot 1 and is cast to SuperRenderView.
        // R.id.bottom_shadow goes to slot 4 and is kept as a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.renderView, 1);
        sViewsWithIds.put(R.id.controlRoot, 2);
        sViewsWithIds.put(R.id.adControllerContainer, 3);
        sViewsWithIds.put(R.id.bottom_shadow, 4);
        sViewsWithIds.put(R.id.guidelineTop, 5);
        sViewsWithIds.put(R.id.player_back, 6);
        sViewsWithIds.put(R.id.full_screen, 7);
        sViewsWithIds.put(R.id.ad_mute, 8);
        sViewsWithIds.put(R.id.guidelineBottom, 9);
        sViewsWithIds.put(R.id.loading_progress, 10);
    }

    public PlayerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 for the root FrameLayout and 1–10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow the base order, so slot 3 (adControllerContainer)
        // comes first and slot 1 (renderView) last.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[3]
                , (CheckBox) bindings[8]
                , (View) bindings[4]
                , (ConstraintLayout) bindings[2]
                , (CheckBox) bindings[7]
                , (Guideline) bindings[9]
                , (Guideline) bindings[5]
                , (ProgressBar) bindings[10]
                , (ImageButton) bindings[6]
                , (SuperRenderView) bindings[1]
                );
        // The root frame's tag is cleared, then setRootTag associates this binding with the root
        // view.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Schedules the first rebind.
        invalidateAll();
    }

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    /**
     * Setting 1 makes hasPendingBindings report true until executeBindings clears the flags to 0.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * With no observed fields, every change report returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
