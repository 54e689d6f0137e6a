/*
 * Concrete binding for the device-manager layout: it maps a five-slot view tree, with an included
 * top-container header in slot 2, and keeps that header in step with the activity variable. State
 * is a dirty-bit mask: 0x1 marks a whole-object change in the header, 0x2 a new activity and 0x4 a
 * full invalidation, and executeBindings reads the mask to decide what to push into the header.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class DeviceManagerBinding extends ActivityBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootContainer;

    public long dirtyFlags = -1L;

    static {
        // Slot 1, the root ConstraintLayout, hosts the tablet_mine_activity_top_container include
        // whose binding lands in slot 2; the views with ids tips and recyclierView go to slots 3
        // and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"tablet_mine_activity_top_container"}, new int[]{2}, new int[]{R.layout.tablet_mine_activity_top_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips, 3);
        sViewsWithIds.put(R.id.recyclierView, 4);
    }

    public DeviceManagerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public DeviceManagerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1
              , (FrameLayout) bindings[0]
              , (RecyclerView) bindings[4]
              , (TextView) bindings[3]
              , (AccountSettingBinding) bindings[2]
        );
        this.container.setTag(null);
        this.rootContainer = (ConstraintLayout) bindings[1];
        this.rootContainer.setTag(null);
        setContainedBinding(this.topContainer);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a full invalidation replaces any pending bits, because 0x4 alone
            // already selects every update in executeBindings.
            dirtyFlags = 0x4L;
        }
        topContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((Activity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(Activity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // OR keeps earlier bits; right after construction the mask is 0x4, and setting the
            // activity makes it 0x6, so the next pass updates both the header's activity and its
            // fixed title.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopContainer((AccountSettingBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeTopContainer(AccountSettingBinding TopContainer, int fieldId) {
        // Only a whole-object change of the header is recorded; a single-property change returns
        // false and leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and cleared under the lock, so a setter that runs during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        Activity activity = this.mActivity;
        // Mask 0x6 pushes the activity after a new value or a full invalidation; a pass with only
        // 0x1 skips both blocks and reaches just executeBindingsOn.
        if ((dirtyFlags & 0x6L) != 0) {
            topContainer.setActivity(activity);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.topContainer.setVisible(false);
            this.topContainer.setText(getRoot().getResources().getString(R.string.setting_device_manager));
        }
        ViewDataBinding.executeBindingsOn(topContainer);
    }
}
