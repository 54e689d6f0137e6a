/*
 * Binds the feedback screen: a root frame wraps a ConstraintLayout that includes the top container
 * as a child binding and holds the detail and contact e-mail inputs and a submit view. The
 * activity is the only variable. Setting it, invalidating, or a whole-object change in the toolbar
 * child sets a bit in mDirtyFlags. executeBindings takes the bits, sets the toolbar's visibility,
 * text and activity, then flushes the toolbar.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.tablet_mine.R;

import com.zalsaro.common.BR;

public class FeedbackActivityBinding extends FeedbackBindingBase {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    /**
     * Bit meanings: 1 toolbar child changed, 2 activity set, 4 full invalidation.
     */
    public long mDirtyFlags = -1;
    public final ConstraintLayout mboundView0;

    static {
        // Slot 1, the ConstraintLayout, includes the top container at slot 2. Slots 3 to 5 are
        // found by id, which with the root frame at slot 0 makes six slots.
        int[] indexes = new int[]{2};
        IncludedLayouts includedLayouts = new IncludedLayouts(6);
        includes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"tablet_mine_activity_top_container"}, indexes, new int[]{R.layout.tablet_mine_activity_top_container});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.feedbackDetail, 3);
        viewIds.put(R.id.feedbackContactEmail, 4);
        viewIds.put(R.id.submit, 5);
    }

    public FeedbackActivityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includes, viewIds));
    }

    public FeedbackActivityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed child (field id 0, the toolbar). The submit view in slot 5 fills the
        // TextView parameter, so it is exposed as feedbackTitle.
        super(bindingComponent, view, 1, (EditText) bindings[4], (EditText) bindings[3], (FrameLayout) bindings[0], (TextView) bindings[5], (AccountSettingBinding) bindings[2]);
        this.feedbackFrame.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarItem);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 4 rather than ORing, since a full pass covers the other bits, and 4 also
            // passes the 6 mask used for the activity.
            this.mDirtyFlags = 4;
        }
        this.toolbarItem.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // True if this binding or the toolbar child still has work.
        return this.toolbarItem.hasPendingBindings() ? true : false;
    }

    public boolean setVariable(int i, Object obj) {
        boolean handled = true;
        if (BR.activity == i) {
            setActivity((Activity) obj);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 2 alone makes the next pass pass on the activity without reloading the title
            // text.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarItem.setLifecycleOwner(lifecycleOwner);
    }

    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // Only field id 0 exists, the toolbar child; any other id is declined.
        if (i != 0) {
            return false;
        }
        return onToolbarChanged((AccountSettingBinding) obj, fieldId);
    }

    public final boolean onToolbarChanged(AccountSettingBinding accountSettingBinding, int i) {
        // Only a whole-object change in the toolbar marks this binding dirty.
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and clearing under the lock means a change made during the pass leaves a bit
            // for the next one.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Activity activity = this.activity;
        // Bit 4 is set only by invalidateAll, so the feedback title is read from resources once
        // per full invalidation.
        if ((j & 4) != 0) {
            this.toolbarItem.setVisible(Boolean.valueOf(false));
            this.toolbarItem.setText(getRoot().getResources().getString(R.string.feedback));
        }
        // 6 is 4 | 2. After only setActivity, j = 2 and 2 & 6 = 2, so just the activity is passed
        // to the toolbar.
        if ((j & 6) != 0) {
            this.toolbarItem.setActivity(activity);
        }
        // Flushed after its inputs are set, so the toolbar shows this pass's values.
        ViewDataBinding.executeBindingsOn(this.toolbarItem);
    }
}
