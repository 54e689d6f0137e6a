/*
 * Binds a ConstraintLayout root holding a playerParent frame, an ElreFenView, a
 * SuperTabLayoutView, a roomSetting image and a ViewPager, and passes them to PlayerTabBinding.
 * The constructor reads six slots that mapBindings filled from the id map. It keeps the root as
 * mboundView0, links the binding to it and schedules a first rebind. mDirtyFlags is the only state
 * added here: a single bit meaning a rebind is pending.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalsaro.ott.R;

public class PlayerRoomBinding extends PlayerTabBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * playerParent takes slot 1 and viewPager slot 5; these numbers must agree with the casts in
     * the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.playerParent, 1);
        sViewsWithIds.put(R.id.playerView, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.roomSetting, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public PlayerRoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PlayerRoomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (roomSetting) is passed before slot 3 (tab_layout) because PlayerTabBinding takes
        // roomSettingButton ahead of tabLayout; playerParent at slot 1 becomes playerContainer.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.tellato.elrefen.player.elreFen.ElreFenView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.zalsaro.common.views.SuperTabLayoutView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
}
