/*
 * Concrete binding for the gender-edit layout. It maps a seven-slot view tree with the
 * top-container header included at slot 2, maps the radio group, both radio buttons and the submit
 * view by id, and forwards the activity variable to the header. Dirty bits are 0x1 for a
 * whole-object header change, 0x2 for a new activity and 0x4 for a full invalidation, and
 * executeBindings turns them into header updates before flushing the header's own bindings.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class GenderBinding extends RadioGroupBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;

    /**
     * Starts at -1, every bit set, only until invalidateAll in the constructor overwrites it with
     * 0x4.
     */
    public long dirtyFlags = -1L;

    static {
        // The include sits inside slot 1, the root ConstraintLayout, and its binding fills slot 2;
        // ids radio_group, radio_male, radio_female and gender_submit take slots 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"tablet_mine_activity_top_container"}, new int[]{2}, new int[]{R.layout.tablet_mine_activity_top_container});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.radio_male, 4);
        sViewsWithIds.put(R.id.radio_female, 5);
        sViewsWithIds.put(R.id.gender_submit, 6);
    }

    public GenderBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public GenderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots go to the base class in its parameter order, not slot order: 6, 0, 5, 3, 4, 2, so
        // the radio_female button comes before the group and the radio_male button after it.
        super(bindingComponent, view, 1
              , (TextView) bindings[6]
              , (FrameLayout) bindings[0]
              , (RadioButton) bindings[5]
              , (RadioGroup) bindings[3]
              , (RadioButton) bindings[4]
              , (AccountSettingBinding) bindings[2]
        );
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.topContainer);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only the activity id is accepted; passing a non-Activity object for that id fails the
        // cast with a ClassCastException.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        Activity activity = this.mActivity;
        // The fixed header title and hidden flag are written only on a full invalidation; with
        // mask 0x2 alone, as after a later setActivity, only the next block runs.
        if ((dirtyFlags & 0x4L) != 0) {
            this.topContainer.setVisible(false);
            this.topContainer.setText(getRoot().getResources().getString(R.string.edit_info_gender));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            topContainer.setActivity(activity);
        }
        // The header is always flushed, so a pass with only 0x1 set still lets the header apply
        // its own changes.
        ViewDataBinding.executeBindingsOn(topContainer);
    }
}
