/*
 * Binds the sign-in screen. It locates 17 views and an included title-bar binding and hands them
 * to SignInBindingBase: phone and email entry, the agreement checkbox, tips and the third-party
 * login rows. setActivity stores the activity and sets a dirty bit. executeBindings clears the
 * bits under the lock, passes the activity to the title bar and, on a full rebind, sets its
 * visible flag to false and its text to the sign-in title. It then runs the title bar's own pass.
 * Invalidation, pending checks and the lifecycle owner all extend to the included binding.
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

public class SignInBinding extends SignInBindingBase {

    /**
     * 17 slots: 0 (contentFrame) and 1 (rootLayout) are found by tag, 2 holds the include, and
     * 3–16 come from sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(17);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"tablet_mine_activity_top_container"}, new int[]{2},
                new int[]{R.layout.tablet_mine_activity_top_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_container, 3);
        sViewsWithIds.put(R.id.tv_area, 4);
        sViewsWithIds.put(R.id.emailAddress, 5);
        sViewsWithIds.put(R.id.verifyEmail, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.tips, 8);
        sViewsWithIds.put(R.id.line_container, 9);
        sViewsWithIds.put(R.id.thirdLoginGroup, 10);
        sViewsWithIds.put(R.id.facebook_login, 11);
        sViewsWithIds.put(R.id.facebook_login_text, 12);
        sViewsWithIds.put(R.id.google_login, 13);
        sViewsWithIds.put(R.id.google_login_text, 14);
        sViewsWithIds.put(R.id.apple_login, 15);
        sViewsWithIds.put(R.id.apple_login_text, 16);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SignInBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot used, 16 (apple_login_text).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes,
                sViewsWithIds));
    }

    public SignInBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow SignInBindingBase's parameter order. emailInput is slot 5
        // (emailAddress), areaCode slot 4 (tv_area), verifyEmailButton slot 6 (verifyEmail) and
        // agreementCheckBox slot 7 (checkbox).
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.CheckBox) bindings[7]
                , (android.widget.EditText) bindings[5]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (com.alnora.mobile.mine.weight.ThirdLoginLinearLayout) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (tablet.mine.binding.AccountSettingBinding) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
        );
        // The two views found by tag have their tags cleared once held.
        this.contentFrame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Marks topContainer as contained by this binding, so its rebind requests go through this
        // one.
        setContainedBinding(this.topContainer);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 so the first pass writes the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated too, so its views refresh in the coming pass.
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
        // Work pending in the title bar counts as pending here.
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.activity returns false, marking the variable as not taken.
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
            // OR keeps a pending full rebind: invalidateAll then setActivity gives 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes with the same lifecycle owner.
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
        // Only BR.visible is claimed: it sets 0x1 and returns true. Other ids return false.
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
        // Zeroing the flags under the lock lets a setter running mid-pass leave a bit for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity activity = this.activity;

        // 0x6 matches activity-set or full rebind. With flags 0x2 the activity goes to the title
        // bar and the title block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topContainer.setActivity(activity);
        }
        // On a full rebind the title bar gets visible false and the sign_in_title string.
        if ((dirtyFlags & 0x4L) != 0) {
            this.topContainer.setVisible(false);
            this.topContainer.setText(getRoot().getResources().getString(R.string.sign_in_title));
        }
        // Runs after the title bar's variables are set, so its own pass sees them. It also runs
        // when only 0x1 is set.
        executeBindingsOn(topContainer);
    }

    // Pending rebind bits: 0x1 top container changed, 0x2 activity set, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
