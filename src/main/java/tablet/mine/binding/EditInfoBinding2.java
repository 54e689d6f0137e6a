/*
 * Binds a layout whose root frame holds an inner layout with an included top bar, three WheelView
 * pickers, a container for them and a submit text view, and drives the include from one Activity
 * variable. The constructor maps the inflated views into eight slots, passes them to the
 * superclass, adopts the include and forces a full invalidation. Setters and include changes
 * record bits in mDirtyFlags: 0x1 for an include change, 0x2 for a new activity and 0x4 for a full
 * invalidation. executeBindings reads and clears those bits under the object lock, then pushes
 * title, visibility and activity into the include.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.tablet_mine.R;
import com.zalsaro.tablet_mine.timepop.WheelView;

import com.zalsaro.common.BR;

public class EditInfoBinding2 extends AbstractTimePickerBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, hosts one include whose binding lands in slot 2; the
        // size 8 matches the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[] {"tablet_mine_activity_top_container"}, new int[] {2}, new int[] {R.layout.tablet_mine_activity_top_container});
        // Views that have ids but no expressions get fixed slots 3 to 7; slot 0 is the root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wheel_container, 3);
        sViewsWithIds.put(R.id.birth_year, 4);
        sViewsWithIds.put(R.id.birth_month, 5);
        sViewsWithIds.put(R.id.birth_day, 6);
        sViewsWithIds.put(R.id.edit_info_submit, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass.
     */
    public long mDirtyFlags = -1L;
    public EditInfoBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass parameter order; a local field count of 1 reserves
     * observer id 0 for the include, which onFieldChange relies on.
     */
    public EditInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (WheelView) bindings[6]
            , (WheelView) bindings[5]
            , (WheelView) bindings[4]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[0]
            , (AccountSettingBinding) bindings[2]
            , (LinearLayout) bindings[3]
            );
        // Clears the marker tags that mapBindings used to find these views.
        this.rootFrame.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.topContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier 0x1 or 0x2 bits are dropped; 0x4 alone still
                // reaches both include updates in executeBindings.
                mDirtyFlags = 0x4L;
        }
        topContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as well, so this is false only when both this binding
        // and the top bar are settled.
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setActivity(@Nullable Activity activity) {
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTopContainerChanged((AccountSettingBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onTopContainerChanged(AccountSettingBinding TopContainer, int fieldId) {
        // Only the whole-object field id marks 0x1. Any other change in the include is reported as not
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass marks fresh bits
            // and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        Activity activity = this.activity;
        // Only a full invalidation resets the title and hides the top bar; after setActivity alone
        // the flags are 0x2, and 0x2 & 0x4 is 0, so this is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.topContainer.setVisible(false);
            this.topContainer.setText(getRoot().getResources().getString(R.string.edit_info_date_of_birth));
        }
        // 0x6 matches a new activity or a full invalidation: right after construction the flags
        // are 0x4, so the activity is passed on even if never set, as null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topContainer.setActivity(activity);
        }
        // Runs after the setters above so the include's own pass sees the values just pushed.
        executeBindingsOn(topContainer);

    }
}
