/*
 * Binds the redemption code screen: a root frame wraps a ConstraintLayout that includes the top
 * container as a child binding and holds a code input and a submit text. The activity is the only
 * variable. Setting it, invalidating, or a whole-object change in the settings child sets a bit in
 * mDirtyFlags. executeBindings takes the bits, sets the child's visibility, title and activity,
 * then flushes it.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class RedemptionCodeActivityBinding extends NicknameBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * Bit meanings: 1 settings child changed, 2 activity set, 4 full invalidation.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    static {
        // Slot 1, the ConstraintLayout, includes the top container at slot 2; the code input and
        // submit view are found by id at slots 3 and 4, making five slots with the root frame at
        // 0.
        int[] indexes = new int[]{2};
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"tablet_mine_activity_top_container"}, indexes, new int[]{R.layout.tablet_mine_activity_top_container});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.et_code, 3);
        viewIds.put(R.id.tv_submit, 4);
    }

    public RedemptionCodeActivityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIds));
    }

    public RedemptionCodeActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed child (field id 0, the settings item). Slots go in as code input 3, root
        // frame 0, include 2, submit 4.
        super(bindingComponent, view, 1, (EditText) bindings[3], (FrameLayout) bindings[0], (AccountSettingBinding) bindings[2], (TextView) bindings[4]);
        this.container.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        setContainedBinding(this.settingItem);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 so a full pass replaces any partial bits; 4 also passes the 6 mask, so the
            // activity is applied too.
            this.mDirtyFlags = 4;
        }
        this.settingItem.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding or its settings child still has work.
        return this.settingItem.hasPendingBindings() ? true : false;
    }

    public boolean setVariable(int i, Object obj) {
        boolean handled = true;
        if (BR.activity == i) {
            setActivity((Activity) obj);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 2 alone makes the next pass forward the activity without reloading the title.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.settingItem.setLifecycleOwner(lifecycleOwner);
    }

    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // Only field id 0 exists; any other id is declined.
        if (i != 0) {
            return false;
        }
        return onSettingItemChanged((AccountSettingBinding) obj, fieldId);
    }

    public final boolean onSettingItemChanged(AccountSettingBinding accountSettingBinding, int i) {
        // Only a whole-object change in the child marks this binding dirty.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing under the lock means a change made during the pass leaves a bit
            // for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Activity activity = this.activity;
        // Bit 4 comes only from invalidateAll, so the redemption title is read from resources once
        // per full invalidation.
        if ((j & 4) != 0) {
            this.settingItem.setVisible(Boolean.valueOf(false));
            this.settingItem.setText(getRoot().getResources().getString(R.string.redemption_code_title));
        }
        // 6 is 4 | 2. For example, j = 2 after only setActivity gives 2 & 6 = 2, so just the
        // activity is forwarded.
        if ((j & 6) != 0) {
            this.settingItem.setActivity(activity);
        }
        // Flushed after its inputs are set, so the child shows this pass's values.
        ViewDataBinding.executeBindingsOn(this.settingItem);
    }
}
