/*
 * Binds the settings screen. It locates 34 views, those named in sViewsWithIds plus the content
 * container and root, passes them to the base class, and drives an included title-bar binding.
 * setActivity stores the activity and sets a dirty bit. executeBindings takes and clears the bits
 * under the lock, hands the activity to the title bar and, on a full rebind, sets the title bar's
 * visible flag to false and its text to the settings title. It then runs the title bar's own pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each cover the included binding as well.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class SettingsActivityBinding extends BaseDeviceManagerBinding {

    /**
     * 34 slots: 0 and 1 are found by tag, 2 holds the included binding, and 3–33 come from
     * sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(34);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the root layout, contains the include whose binding lands in slot 2.
        sIncludes.setIncludes(1, new String[]{"tablet_mine_activity_top_container"}, new int[]{2},
                new int[]{R.layout.tablet_mine_activity_top_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.allow_traffic_parent, 3);
        sViewsWithIds.put(R.id.allow_traffic, 4);
        sViewsWithIds.put(R.id.me_main_setting_allow_traffic, 5);
        sViewsWithIds.put(R.id.switch_allow_traffic, 6);
        sViewsWithIds.put(R.id.auto_pip_parent, 7);
        sViewsWithIds.put(R.id.auto_pip, 8);
        sViewsWithIds.put(R.id.allow_pip_hints, 9);
        sViewsWithIds.put(R.id.switch_auto_pip, 10);
        sViewsWithIds.put(R.id.allow_skip_intro_parent, 11);
        sViewsWithIds.put(R.id.allow_skip_intro, 12);
        sViewsWithIds.put(R.id.allow_skip_intro_hints, 13);
        sViewsWithIds.put(R.id.switch_allow_skip_intro, 14);
        sViewsWithIds.put(R.id.allow_notice_parent, 15);
        sViewsWithIds.put(R.id.allow_notice, 16);
        sViewsWithIds.put(R.id.allow_notice_hints, 17);
        sViewsWithIds.put(R.id.switch_allow_notice, 18);
        sViewsWithIds.put(R.id.npvrSettings, 19);
        sViewsWithIds.put(R.id.grouping, 20);
        sViewsWithIds.put(R.id.currGroup, 21);
        sViewsWithIds.put(R.id.language, 22);
        sViewsWithIds.put(R.id.background, 23);
        sViewsWithIds.put(R.id.parental_control, 24);
        sViewsWithIds.put(R.id.change_pw, 25);
        sViewsWithIds.put(R.id.networkTest, 26);
        sViewsWithIds.put(R.id.faq, 27);
        sViewsWithIds.put(R.id.terms_of_service, 28);
        sViewsWithIds.put(R.id.privacy_policy, 29);
        sViewsWithIds.put(R.id.feedback, 30);
        sViewsWithIds.put(R.id.about_layout, 31);
        sViewsWithIds.put(R.id.version_count, 32);
        sViewsWithIds.put(R.id.sign_out_btn, 33);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SettingsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes,
                sViewsWithIds));
    }

    public SettingsActivityBinding(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Arguments are passed in the base constructor's order, not slot order. Slot 31
        // (about_layout) goes first and slot 32 (version_count) last.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[31]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[22]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[33]
                , (android.widget.Switch) bindings[18]
                , (android.widget.Switch) bindings[14]
                , (android.widget.Switch) bindings[6]
                , (android.widget.Switch) bindings[10]
                , (android.widget.TextView) bindings[28]
                , (tablet.mine.binding.AccountSettingBinding) bindings[2]
                , (android.widget.TextView) bindings[32]
        );
        // Only the two views found by tag have their tags cleared.
        this.contentContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Marks topContainer as contained by this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.topContainer);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the title bar too makes its views refresh in the coming pass.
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
        // Work pending in the title bar counts as pending for this screen.
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.activity returns false, so the caller knows this layout ignored it.
        if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable android.app.Activity activity) {
        this.activity = activity;
        synchronized (this) {
            // OR keeps a pending full rebind: invalidateAll then setActivity leaves 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar's observers follow the same lifecycle owner.
        topContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onTopContainerChanged((tablet.mine.binding.AccountSettingBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onTopContainerChanged(tablet.mine.binding.AccountSettingBinding topContainer, int fieldId) {
        // Only BR.visible is claimed, setting bit 0x1 and returning true; other ids return false.
        if (fieldId == BR.visible) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means a setter that runs during the pass sets
        // a new bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the pass uses one value even if setActivity runs meanwhile.
        android.app.Activity activity = this.activity;

        // 0x6 matches an activity change or a full rebind. With flags 0x2 the activity is passed
        // on and the title block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topContainer.setActivity(activity);
        }
        // Title and visibility are fixed, so they are written only on a full rebind. This screen
        // passes false, where the language screen passes true.
        if ((dirtyFlags & 0x4L) != 0) {
            this.topContainer.setVisible(false);
            this.topContainer.setText(getRoot().getResources().getString(R.string.settings));
        }
        // Runs last, so the title bar's pass sees the values just set. It also runs when only 0x1
        // is set.
        executeBindingsOn(topContainer);
    }

    // Pending rebind bits: 0x1 top container changed, 0x2 activity set, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
