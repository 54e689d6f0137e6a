/*
 * Binds the phone-number editing screen. It maps phone and verification inputs, area and get-code
 * texts, a submit text and two frame containers, and includes a top-container layout as a nested
 * AccountSettingBinding. Its one variable, an Activity, is forwarded to that nested binding.
 * Setters and invalidation set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings snapshots and clears those bits, pushes visibility, title text and the activity
 * into the nested binding, then runs it.
 */
package tablet.mine.binding;

import com.zalsaro.tablet_mine.R;
import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;


import com.zalsaro.common.BR;

public class PhoneBinding extends PhoneBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include sits under slot 1, the root constraint layout, and its binding lands in slot
        // 2; the layout name and resource id pick what is inflated there.
        sIncludes.setIncludes(1, new String[]{"tablet_mine_activity_top_container"}, new int[]{2}, new int[]{R.layout.tablet_mine_activity_top_container});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 take the id-tagged views. Slot 0 is the outer frame, and slots 1 and 2 hold
        // the include parent and the included binding, so 9 slots are needed in all.
        sViewsWithIds.put(R.id.phone_container, 3);
        sViewsWithIds.put(R.id.tv_area, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.tv_get_code, 6);
        sViewsWithIds.put(R.id.et_verify, 7);
        sViewsWithIds.put(R.id.phone_submit, 8);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Stores the activity and sets bit 0x2 so the next executeBindings forwards it to the top
     * container. It then notifies observers of the activity property and asks for a rebind.
     */
    @Override
    public void setActivity(Activity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Bits are 0x1 for a top-container change, 0x2 for an activity change and 0x4 for a full
     * rebind; -1 marks everything dirty until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public PhoneBinding(DataBindingComponent bindingComponent,
                        View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public PhoneBinding(DataBindingComponent bindingComponent,
                         View root,
                         Object[] bindings) {
        // The local field count of 1 reserves observed field 0 for the nested top-container
        // binding, which onFieldChange handles.
        super(
                bindingComponent,
                root,
                1,
                (android.widget.EditText) bindings[5],
                (android.widget.EditText) bindings[7],
                (android.widget.FrameLayout) bindings[0],
                (android.widget.FrameLayout) bindings[3],
                (android.widget.TextView) bindings[8],
                (AccountSettingBinding) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[6]);
        this.rootContainer.setTag(null);
        // Links the nested top-container binding to this one as its container.
        setContainedBinding(this.topContainer);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending 0x1 or 0x2 bits. That is acceptable
            // because 0x4 already makes executeBindings set the title, the visibility and the
            // activity.
            mDirtyFlags = 0x4L;
        }
        // Invalidating the nested binding too makes its own views rebind when executeBindingsOn
        // runs it.
        this.topContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the nested binding has any, even if this binding's flags are
        // clear.
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the activity id is accepted; any other id leaves state untouched and returns false.
        if (BR.activity == variableId) {
            setActivity((Activity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested binding observes with the same lifecycle.
        this.topContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onTopContainerChange((AccountSettingBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopContainerChange(AccountSettingBinding TopContainer, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and counts as handled; a change to a
        // specific field returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change made while binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.app.Activity activity = mActivity;
        // 0x2: activity changed, 0x4: full rebind
        long activityDirty = 0x6L & dirtyFlags;
        // Fixed values are set only on a full rebind: the top container gets FALSE for its visible
        // value and the phone-number string from resources as its text.
        if ((dirtyFlags & 0x4L) != 0) {
            topContainer.setVisible(Boolean.FALSE);
            topContainer.setText(getRoot().getResources().getString(R.string.edit_info_phone_number));
        }
        // After setActivity alone the flags are 0x2, so 0x6 & 0x2 is non-zero and the activity is
        // forwarded while the text is left alone. After invalidateAll the flags are 0x4, and both
        // branches run.
        if (activityDirty != 0) {
            topContainer.setActivity(activity);
        }
        // Runs the nested binding's pending bindings now, after its variables were set above, so
        // it sees the new values.
        ViewDataBinding.executeBindingsOn(topContainer);
    }

}
