/*
 * Binds the NPVR settings layout to its six views and to the included top container, and forwards
 * the screen's Activity into that container. The constructor maps eight tagged slots, hands them
 * to the base, clears the tags and schedules a full pass. setActivity and invalidateAll each set a
 * bit in mDirtyFlags. executeBindings reads and clears those bits under the lock, passes the
 * activity to the container and then runs the container's own pending bindings.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.zalsaro.common.BR;
import com.zalsaro.tablet_mine.R;

/**
 * The binding of tablet_mine_activity_setting_npvr: its views are found by their binding tags, the top container by its include.
 */
public class MineActivitySettingNpvrBinding extends SettingsBindingBase2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // The include lives inside the root (slot 0) and its binding takes slot 7. That is why
        // mapBindings is asked for 8 slots: the root at 0, the six views at 1 to 6 and the include
        // at 7.
        sIncludes.setIncludes(0, new String[]{"tablet_mine_activity_top_container"}, new int[]{7},
                new int[]{R.layout.tablet_mine_activity_top_container});
    }

    public MineActivitySettingNpvrBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MineActivitySettingNpvrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.Switch) bindings[5]
                , (android.widget.Switch) bindings[6]
                , (tablet.mine.binding.AccountSettingBinding) bindings[7]
        );
        // The views were located through their binding tags during mapping, so the tags are
        // cleared once the fields hold the views.
        this.parentLayout.setTag(null);
        this.hintsText.setTag(null);
        this.switchContainerStart.setTag(null);
        this.switchContainerEnd.setTag(null);
        this.switchOne.setTag(null);
        this.switchTwo.setTag(null);
        ((View) bindings[0]).setTag(null);
        // Makes the top container a child of this binding, so rebind requests raised by the
        // container go through this one.
        setContainedBinding(this.topContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        topContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings is what runs
        // it.
        return topContainer.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the activity variable is accepted. Any other id returns false so the caller knows
        // nothing was applied, and a value of the wrong type for this id fails the cast.
        if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable android.app.Activity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 covers both bits. After setActivity alone the flags are 0x1, and 0x1 & 0x3
        // = 0x1, so the activity still reaches the include. After invalidateAll the flags are 0x2,
        // with the same effect.
        if ((dirtyFlags & 0x3L) != 0) {
            this.topContainer.setActivity(this.activity);
        }
        executeBindingsOn(topContainer);
    }

    // Pending rebind bits: 0x1 a variable set, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
