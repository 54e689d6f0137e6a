/*
 * Binds a record mode settings screen with two checkboxes and their description texts inside a
 * parent layout, plus an included top container layout with its own binding. Its one variable is
 * an Activity, which is forwarded to the container. On a full rebind the container also gets false
 * for its visible flag and the record mode title. Setters and invalidateAll set bits in dirtyFlags
 * and request a rebind. executeBindings then takes and clears the bits under the lock, updates the
 * container and runs the container's binding.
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

public class RecordModeBinding extends RecordModeBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Slot 1, the ConstraintLayout, includes the top container layout, whose binding lands in
        // slot 2 of the 8.
        sIncludes.setIncludes(1, new String[]{"tablet_mine_activity_top_container"}, new int[]{2}
        , new int[]{R.layout.tablet_mine_activity_top_container});
        sViewsWithIds = new SparseIntArray();
        // These views are located by id and fill slots 3 to 7.
        sViewsWithIds.put(R.id.checkBoxParent, 3);
        sViewsWithIds.put(R.id.strict, 4);
        sViewsWithIds.put(R.id.strictDes, 5);
        sViewsWithIds.put(R.id.loose, 6);
        sViewsWithIds.put(R.id.looseDes, 7);
    }

    /**
     * Bits: 0x1 top container changed, 0x2 activity changed, 0x4 full rebind. The initial -1 is
     * replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final boolean onTopContainerChange(AccountSettingBinding dataBinding, int fieldId) {
        // Only the all-fields id marks the container dirty; any other field id returns false and
        // changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public RecordModeBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root
            , 8, sIncludes, sViewsWithIds));
    }

    public RecordModeBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: slot 3 is the checkbox parent,
        // 6 and 7 the loose pair, 4 and 5 the strict pair, 0 the frame root and 2 the container
        // binding.
        super(dataBindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (AccountSettingBinding) bindings[2]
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

        // Mask 0x6 forwards the activity when it changed or on a full rebind. Example: flags of
        // 0x2 forward it, and since 0x2 & 0x4 is zero the title stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topContainer.setActivity(activity);
        }
        // Visibility and title are constants, so they are pushed only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            topContainer.setVisible(Boolean.FALSE);
            topContainer.setText(getRoot().getResources().getString(R.string.setting_npvr_settings_record_mode));
        }
        // Runs the container's binding on every pass, including one triggered only by bit 0x1.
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
