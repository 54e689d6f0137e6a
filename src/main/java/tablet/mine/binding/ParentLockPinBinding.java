/*
 * Binds a layout with an included top bar, three PinView inputs with their titles, a warning text,
 * a forgot-PIN text, a phone container with email, get-code and verify-code views, and a submit
 * text view, and feeds the include one Activity variable. The constructor maps sixteen slots,
 * hands fifteen views to the superclass, keeps the LinearLayout that hosts the include, adopts the
 * include and invalidates everything. mDirtyFlags holds 0x1 for an include change, 0x2 for a new
 * activity and 0x4 for a full reset. executeBindings takes and clears the bits under the lock,
 * forwards the activity, sets the title and hides the bar.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.views.PinView;
import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class ParentLockPinBinding extends AbstractVerifyCodeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include lives inside slot 1, a LinearLayout, and its binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[] {"tablet_mine_activity_top_container"}, new int[] {2}, new int[] {R.layout.tablet_mine_activity_top_container});
        // Slots 3 to 15 are views reached by id only; slot 0 is the root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.now_pin_title, 3);
        sViewsWithIds.put(R.id.now_pin, 4);
        sViewsWithIds.put(R.id.defaultPinWaringTips, 5);
        sViewsWithIds.put(R.id.forget_pin_code, 6);
        sViewsWithIds.put(R.id.new_pin_title, 7);
        sViewsWithIds.put(R.id.new_pin, 8);
        sViewsWithIds.put(R.id.confirm_pin_title, 9);
        sViewsWithIds.put(R.id.confirm_pin, 10);
        sViewsWithIds.put(R.id.phone_container, 11);
        sViewsWithIds.put(R.id.tv_email, 12);
        sViewsWithIds.put(R.id.tv_get_code, 13);
        sViewsWithIds.put(R.id.et_verify, 14);
        sViewsWithIds.put(R.id.parent_lock_submit, 15);
    }
    @NonNull
    public final LinearLayout topContainer2;
    /**
     * Replaced by 0x4 in the constructor's invalidateAll, so the first pass sees a full reset.
     */
    public long mDirtyFlags = -1L;
    public ParentLockPinBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ParentLockPinBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass parameter at the same position; the local field
        // count of 1 reserves observer id 0 for the include.
        super(bindingComponent, root, 1
            , (PinView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (EditText) bindings[14]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[0]
            , (PinView) bindings[8]
            , (TextView) bindings[7]
            , (PinView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[11]
            , (AccountSettingBinding) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        // Removes the marker tags used during mapping from the root frame and the include's host.
        this.rootFrame.setTag(null);
        this.topContainer2 = (LinearLayout) bindings[1];
        this.topContainer2.setTag(null);
        // Registers the include so it is treated as a child of this binding.
        setContainedBinding(this.topContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 outright, replacing any pending 0x1 or 0x2, because a full reset
                // already covers both include updates.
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
        // Also pending while the include itself has unbound changes.
        if (topContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the activity returns false and leaves state untouched.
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
            // ORed in so a pending full reset is not lost when the activity arrives before the
            // first pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        // Schedules a pass; the include sees the activity only when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include on the same lifecycle owner as this binding.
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
        // Only the whole-object change id marks the include dirty; other field ids return false.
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
            // Taken and cleared together under the lock so bits set during the pass start a new
            // pass.
            mDirtyFlags = 0;
        }
        Activity activity = this.activity;
        // Runs for 0x2 or 0x4; here the activity is forwarded before the title, which works
        // because the two setters on the include are independent.
        if ((dirtyFlags & 0x6L) != 0) {
            this.topContainer.setActivity(activity);
        }
        // Title and hidden bar are set only on a full reset, not when just the activity changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.topContainer.setVisible(false);
            this.topContainer.setText(getRoot().getResources().getString(R.string.parent_lock_new_navigation_title));
        }
        // Binds the include after both of its setters have run.
        executeBindingsOn(topContainer);
    }
}
