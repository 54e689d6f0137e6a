/*
 * Binds a layout whose root frame holds an inner layout with an included top bar and three text
 * views, and drives the include from one Activity variable. Construction maps the views into six
 * slots, hands them to the superclass, adopts the include and invalidates everything. Bits in
 * mDirtyFlags record what changed: 0x1 for the include, 0x2 for the activity, 0x4 for a full
 * reset. executeBindings takes and clears them under the lock, shows the top bar with its title on
 * a full reset, and forwards the activity.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class ForgotPinBinding extends VerifyPinBindingBase {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside slot 1 and its binding is stored in slot 2.
        sIncludes.setIncludes(1, new String[] {"tablet_mine_activity_top_container"}, new int[] {2}, new int[] {R.layout.tablet_mine_activity_top_container});
        // Slots 3 to 5 hold views found only by id; slot 0 is the root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_by_sms, 3);
        sViewsWithIds.put(R.id.email, 4);
        sViewsWithIds.put(R.id.parent_lock_submit, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Overwritten with 0x4 by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    public ForgotPinBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ForgotPinBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the include observer id 0, the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (FrameLayout) bindings[0]
            , (TextView) bindings[5]
            , (AccountSettingBinding) bindings[2]
            , (TextView) bindings[3]
            );
        // Drops the marker tags left on the bound views once they are mapped.
        this.rootContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setContainedBinding(this.topContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        topContainer.invalidateAll();
        // The include is invalidated first so both levels are dirty before a single rebind is
        // requested.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity variable is accepted; any other id returns false and changes nothing.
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
            // OR keeps bits already pending, so an earlier full reset still runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the include observes with the same lifecycle.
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
        // Changes to single fields of the include are not handled here; only the whole-object id
        // marks 0x1.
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
            mDirtyFlags = 0;
        }
        Activity activity = this.activity;
        // Unlike the setter path, this runs only on a full reset: flags of 0x2 give 0x2 & 0x4 = 0
        // and leave the title as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.topContainer.setVisible(true);
            this.topContainer.setText(getRoot().getResources().getString(R.string.parent_lock_forgot_pin_code_title));
        }
        // Fires for 0x2 or 0x4, so after construction a null activity is forwarded until
        // setActivity is called.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topContainer.setActivity(activity);
        }
        // Kept last so the include binds with the values set just above.
        executeBindingsOn(topContainer);
    }
}
