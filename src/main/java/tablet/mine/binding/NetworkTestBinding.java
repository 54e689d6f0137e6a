/*
 * Binds a settings screen whose frame root holds a ConstraintLayout, an included top container
 * layout with its own binding, and four text views located by id. Its one variable is an Activity,
 * which is passed on to the top container. On a full rebind the container is also made visible and
 * given the language setting title. The container binding is local field 0, and a change reported
 * for it sets bit 0x1. That bit makes hasPendingBindings true, but executeBindings then only
 * reruns the container's own binding.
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

public class NetworkTestBinding extends NetworkTestBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1, the ConstraintLayout, includes the top container layout, whose binding lands in
        // slot 2 of the 7.
        sIncludes.setIncludes(1, new String[]{"tablet_mine_activity_top_container"}, new int[]{2}
        , new int[]{R.layout.tablet_mine_activity_top_container});
        sViewsWithIds = new SparseIntArray();
        // The four text views are located by id and fill slots 3 to 6.
        sViewsWithIds.put(R.id.networkConnectTest, 3);
        sViewsWithIds.put(R.id.externalNetworkTest, 4);
        sViewsWithIds.put(R.id.apiTest, 5);
        sViewsWithIds.put(R.id.start, 6);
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

    public NetworkTestBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root
            , 7, sIncludes, sViewsWithIds));
    }

    public NetworkTestBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, which onFieldChange routes to
        // onTopContainerChange as id 0. Slot 0 is the frame root and slot 2 the container binding.
        super(dataBindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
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
        // Only the activity id is accepted; any other id returns false. A value that is not an
        // Activity makes the cast throw ClassCastException.
        if (BR.activity == variableId) {
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
                // Any local field id other than 0 falls through and returns false.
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

        // Mask 0x6 forwards the activity both when it changed and on a full rebind. Example: after
        // setActivity(a) the flags are 0x2; 0x2 & 0x6 is nonzero and 0x2 & 0x4 is zero, so only
        // the activity is forwarded and the title is not reset.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topContainer.setActivity(activity);
        }
        // Visibility and title are constants, so they are pushed only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            topContainer.setVisible(Boolean.TRUE);
            topContainer.setText(getRoot().getResources().getString(R.string.setting_language));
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
