/*
 * Binds the edit-info layout and drives an included top-container binding from it. The constructor
 * maps seven slots, marks the included binding as contained and calls invalidateAll, which also
 * invalidates the child. Three dirty bits feed executeBindings: 0x4 is a full rebind and writes
 * the child's fixed visibility and description text, 0x2 is an activity change, and 0x1 is a
 * whole-object change of the child. Bit 0x1 alone triggers no setter work. Each pass ends by
 * running the child's own pending bindings inside the parent's pass.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class EditInfoActivityBindingImpl extends EditInfoActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. The include sits inside slot 1, is inflated from the top-container
        // layout, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"tablet_mine_activity_top_container"},
            new int[] {2},
            new int[] {com.zalsaro.tablet_mine.R.layout.tablet_mine_activity_top_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalsaro.tablet_mine.R.id.profile, 3);
        sViewsWithIds.put(com.zalsaro.tablet_mine.R.id.edit_text, 4);
        sViewsWithIds.put(com.zalsaro.tablet_mine.R.id.text_count, 5);
        sViewsWithIds.put(com.zalsaro.tablet_mine.R.id.submit, 6);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public EditInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public EditInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (AccountSettingBinding) bindings[2]
            );
        // Slot 0 is the root, a FrameLayout stored as backContainer. The ConstraintLayout kept as
        // rootLayout is slot 1, the parent of the include.
        this.backContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Marking the child as contained sends its rebind requests up to this binding. The child
        // is therefore executed inside this binding's pass rather than on its own schedule.
        setContainedBinding(this.topContainerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        topContainerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topContainerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. For example, after a completed pass the flags are 0 and this makes them 0x2.
     * The next executeBindings then skips the static child text (0x2 & 0x4 is 0) but forwards the
     * activity (0x2 & 0x6 is 2).
     */
    @Override
    public void setActivity(android.app.Activity Activity) {
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single observed slot, reserved by the count of 1 given to the
        // parent constructor. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onTopContainerChanged((AccountSettingBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopContainerChanged(AccountSettingBinding TopContainer, int fieldId) {
        // Only a whole-object change raises 0x1. Any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear under the lock. A setter call that lands during the pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // activity
        android.app.Activity Activity = this.activity;

        // static values of the included layout, set on a full rebind only
        if ((dirtyFlags & 0x4L) != 0) {
            topContainerBinding.setVisible(false);
            topContainerBinding.setText(getRoot().getResources().getString(R.string.edit_info_brief_des));
        }
        // Forward the activity on its own change or on a full rebind, so a freshly inflated child
        // still receives it.
        if ((dirtyFlags & 0x6L) != 0) {
            topContainerBinding.setActivity(Activity);
        }
        executeBindingsOn(topContainerBinding);
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topContainerBinding.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topContainer
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
