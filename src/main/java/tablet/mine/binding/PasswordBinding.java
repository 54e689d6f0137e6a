/*
 * Binds a change-password screen made of three password fields with one checkbox each, their frame
 * containers, submit and forgot texts, and an included top container layout with its own binding.
 * The only variable is an Activity, which is forwarded to the container. A full rebind also passes
 * false to the container's setVisible and sets the change-password title. Setters and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock, updates the container and runs its binding.
 */
package tablet.mine.binding;

import com.zalsaro.tablet_mine.R;
import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.BR;

public class PasswordBinding extends PasswordBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 1, the ConstraintLayout, includes the top container layout, whose binding lands in
        // slot 2 of the 14.
        sIncludes.setIncludes(1, new String[]{"tablet_mine_activity_top_container"}, new int[]{2}
        , new int[]{R.layout.tablet_mine_activity_top_container});
        sViewsWithIds = new SparseIntArray();
        // These views are located by id and fill slots 3 to 13.
        sViewsWithIds.put(R.id.now_pw_container, 3);
        sViewsWithIds.put(R.id.et_now_pw, 4);
        sViewsWithIds.put(R.id.iv_now_pw_eye, 5);
        sViewsWithIds.put(R.id.pw_container, 6);
        sViewsWithIds.put(R.id.et_pw, 7);
        sViewsWithIds.put(R.id.iv_pw_eye, 8);
        sViewsWithIds.put(R.id.pw_confirm_container, 9);
        sViewsWithIds.put(R.id.et_pw_confirm, 10);
        sViewsWithIds.put(R.id.iv_pw_confirm_eye, 11);
        sViewsWithIds.put(R.id.tv_submit, 12);
        sViewsWithIds.put(R.id.tv_forget_pw, 13);
    }

    /**
     * Bits: 0x1 top container changed, 0x2 activity changed, 0x4 full rebind. The initial -1 is
     * replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Only the all-fields id marks this dirty. Any other id returns false and changes
     * nothing.
     */
    public final boolean onTopContainerChange(AccountSettingBinding dataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // No mask in executeBindings includes 0x1, so this bit only leaves work pending
                // and leads to the container's own binding being run.
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public PasswordBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root
            , 14, sIncludes, sViewsWithIds));
    }

    public PasswordBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not field order: slot 5 is
        // ivNowPwEye, 11 ivPwConfirmEye and 8 ivPwEye, while slot 0 is the frame root and slot 2
        // the container binding.
        super(dataBindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (AccountSettingBinding) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
        );
        this.rootContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // The container is registered as a child binding before the root is tagged and the first
        // full bind is scheduled.
        setContainedBinding(this.topContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since a full rebind covers every other bit.
                dirtyFlags = 0x4L;
        }
        topContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the container still counts as pending here.
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the activity id is accepted; any other id returns false. A non-Activity value makes
        // the cast throw ClassCastException.
        if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable android.app.Activity Activity) {
        this.activity = Activity;
        synchronized(this) {
            // Marks the activity as changed; it reaches the container in the next executeBindings.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Any other local field id returns false.
                return onTopContainerChange((AccountSettingBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a concurrent setter's bit survives
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        Activity activity = this.activity;

        // Example: the constructor's invalidateAll leaves 0x4, so the first pass sets the visible
        // flag and the title. Because 0x4 & 0x6 is nonzero, it then also forwards the activity,
        // which is null until setActivity runs.
        if ((dirtyFlags & 0x4L) != 0) {
            topContainer.setVisible(Boolean.FALSE);
            topContainer.setText(getRoot().getResources().getString(R.string.change_pw_title));
        }
        // Mask 0x6 forwards the activity when it changed or on a full rebind. After setActivity
        // alone the flags are 0x2, so the title block above is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topContainer.setActivity(activity);
        }
        // Runs the container's binding on every pass.
        executeBindingsOn(this.topContainer);
    }

    /* flag mapping
        flag 0 (0x1L): topContainer
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included container observes the same lifecycle.
        this.topContainer.setLifecycleOwner(lifecycleOwner);
    }
}
