/*
 * Binds the account settings screen: a root frame wraps a linear layout that includes one top
 * container and four edit-info rows, and each of those is driven by its own child binding. The
 * constructor maps the view tree into seven slots and passes the children to the base class. It
 * then registers them as contained bindings and invalidates everything. Every later change ORs a
 * bit into mDirtyFlags under the object lock. executeBindings takes and clears those bits, applies
 * the row texts and the activity, then flushes each child binding in turn.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;
import tablet.mine.presenter.EditInfoFormData;

public class AccountSettingsBinding extends ActivityBinding {
    /**
     * Seven slots, the same size passed to mapBindings: slot 0 is the root frame, slot 1 the
     * linear layout, and slots 2 to 6 the included layouts set up in the static block.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(7);
    public static final SparseIntArray viewIds = null;
    /**
     * Bit meanings: 1 changePw, 2 parentLock, 4 deviceManager, 8 editInfo, 16 account child
     * changed, 64 activity set, 128 full invalidation. It starts at -1 (every bit set) until the
     * constructor's invalidateAll replaces it with 128.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout mboundView0;

    static {
        // Slot 1 is the parent of the includes; the top container lands in slot 2 and the four
        // edit-info rows in slots 3, 4, 5 and 6, which is the order the constructor casts them
        // from.
        includes.setIncludes(1, new String[]{"tablet_mine_activity_top_container", "tablet_mine_view_edit_info", "tablet_mine_view_edit_info", "tablet_mine_view_edit_info", "tablet_mine_view_edit_info"}, new int[]{2, 3, 4, 5, 6}, new int[]{R.layout.tablet_mine_activity_top_container, R.layout.tablet_mine_view_edit_info, R.layout.tablet_mine_view_edit_info, R.layout.tablet_mine_view_edit_info, R.layout.tablet_mine_view_edit_info});
    }

    public AccountSettingsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewIds));
    }

    public AccountSettingsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 5 is the number of observed child fields, matching ids 0 to 4 in onFieldChange.
        // Arguments follow the base parameter order, so the slots go in as 5, 6, 3, 0, 4, 2.
        super(bindingComponent, view, 5, (TextPairBindingBase) bindings[5], (TextPairBindingBase) bindings[6], (TextPairBindingBase) bindings[3], (FrameLayout) bindings[0], (TextPairBindingBase) bindings[4], (AccountSettingBinding) bindings[2]);
        // Registering each child makes its rebind requests go through this binding, so the parent
        // and its children flush together.
        setContainedBinding(this.changePwItem);
        setContainedBinding(this.deviceManagerItem);
        setContainedBinding(this.editInfoItem);
        // Clearing the tag that mapBindings used to find the view keeps it from being treated as a
        // bound view again.
        this.contentFrame.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        setContainedBinding(this.parentLockItem);
        setContainedBinding(this.accountItem);
        setRootTag(view);
        // Runs last, after every field is set, so the first pass sees all children and applies the
        // static texts.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because a full invalidation covers every other bit; 128
            // also passes the 192 mask, so the activity is pushed as well.
            this.mDirtyFlags = 128;
        }
        this.accountItem.invalidateAll();
        this.editInfoItem.invalidateAll();
        this.parentLockItem.invalidateAll();
        this.changePwItem.invalidateAll();
        this.deviceManagerItem.invalidateAll();
        // Called after the children are invalidated, so the single scheduled pass finds all of
        // them dirty.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding or any child still has work; the check stops at the first child
        // that reports pending bindings.
        return this.accountItem.hasPendingBindings() || this.editInfoItem.hasPendingBindings() || this.parentLockItem.hasPendingBindings() || this.changePwItem.hasPendingBindings() || this.deviceManagerItem.hasPendingBindings() ? true : false;
    }

    public boolean setVariable(int i, Object obj) {
        boolean handled = true;
        // Variable ids come from the shared BR table, and any other id is reported as not handled.
        if (BR.presenter == i) {
            setPresenter((EditInfoFormData) obj);
        } else if (BR.activity == i) {
            setActivity((Activity) obj);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setPresenter(EditInfoFormData editInfoFormData) {
        this.presenter = editInfoFormData;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 64 alone makes executeBindings skip the static texts but still pass the new
            // activity to the account row.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner, so observations inside the rows follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.accountItem.setLifecycleOwner(lifecycleOwner);
        this.editInfoItem.setLifecycleOwner(lifecycleOwner);
        this.parentLockItem.setLifecycleOwner(lifecycleOwner);
        this.changePwItem.setLifecycleOwner(lifecycleOwner);
        this.deviceManagerItem.setLifecycleOwner(lifecycleOwner);
    }

    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // Local field ids map to children as 0 changePw, 1 parentLock, 2 deviceManager, 3
        // editInfo, 4 account; any other id is ignored.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return false;
                        }
                        return onAccountChanged((AccountSettingBinding) obj, fieldId);
                    }
                    return onEditInfoChanged((TextPairBindingBase) obj, fieldId);
                }
                return onDeviceManagerChanged((TextPairBindingBase) obj, fieldId);
            }
            return onParentLockChanged((TextPairBindingBase) obj, fieldId);
        }
        return onChangePwChanged((TextPairBindingBase) obj, fieldId);
    }

    public final boolean onChangePwChanged(TextPairBindingBase textPairBindingBase, int i) {
        // Only a whole-object change (BR._all) marks the child dirty, and any single property id
        // returns false without setting a bit.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onParentLockChanged(TextPairBindingBase textPairBindingBase, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onDeviceManagerChanged(TextPairBindingBase textPairBindingBase, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onEditInfoChanged(TextPairBindingBase textPairBindingBase, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onAccountChanged(AccountSettingBinding accountSettingBinding, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public void executeBindings() {
        long j;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a change that arrives while
            // the views are being set leaves a new bit for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Activity activity = this.activity;
        // 128 is set only by invalidateAll, so the labels are read from resources once per full
        // invalidation, not on every activity change.
        if ((j & 128) != 0) {
            this.changePwItem.setLeftText(getRoot().getResources().getString(R.string.change_pw_title));
            this.deviceManagerItem.setLeftText(getRoot().getResources().getString(R.string.setting_device_manager));
            this.editInfoItem.setLeftText(getRoot().getResources().getString(R.string.edit_info_title));
            this.parentLockItem.setLeftText(getRoot().getResources().getString(R.string.parent_lock_title));
            this.accountItem.setVisible(Boolean.valueOf(false));
            this.accountItem.setText(getRoot().getResources().getString(R.string.account_title));
        }
        // 192 is 128 | 64. For example, after only setActivity, j = 64 and 64 & 192 = 64, so the
        // activity is passed on without reloading the texts.
        if ((j & 192) != 0) {
            this.accountItem.setActivity(activity);
        }
        // Children are flushed after their inputs are set, so they show this pass's values instead
        // of waiting for their own frame.
        ViewDataBinding.executeBindingsOn(this.accountItem);
        ViewDataBinding.executeBindingsOn(this.editInfoItem);
        ViewDataBinding.executeBindingsOn(this.parentLockItem);
        ViewDataBinding.executeBindingsOn(this.changePwItem);
        ViewDataBinding.executeBindingsOn(this.deviceManagerItem);
    }
}
