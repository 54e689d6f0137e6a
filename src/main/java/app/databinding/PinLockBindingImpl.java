/*
 * Binds the PIN lock dialog layout and wires its back button to finish an activity. The
 * constructor maps nine view slots, builds one click callback and invalidates everything;
 * executeBindings later attaches that callback to the back button. The activity arrives through
 * setActivity or setVariable and is read only when a click fires, so changing it needs no new
 * listener.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.zalsaro.home.R;
import com.zalsaro.common.BR;

public class PinLockBindingImpl extends PinLockBinding implements ClickHandler.Listener {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids start at slot 2 because slot 0 is the root pinContainer. Slot 1, the back button, is
     * located through its binding tag rather than an id.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.top_container, 2);
        viewsWithIds.put(R.id.dialog_title, 3);
        viewsWithIds.put(R.id.dialog_close, 4);
        viewsWithIds.put(R.id.parent_lock_remind, 5);
        viewsWithIds.put(R.id.now_pin, 6);
        viewsWithIds.put(R.id.forget_pin_code, 7);
        viewsWithIds.put(R.id.parent_lock_submit, 8);
    }
    // listeners
    public final View.OnClickListener mCallback1;

    public PinLockBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public PinLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (com.zalsaro.common.views.PinView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Both views carried tags so mapBindings could find them. The tags are cleared once the
        // references are held.
        this.backButton.setTag(null);
        this.pinContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    // Finishes the bound activity when the back button is clicked.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the field at click time, so the latest activity passed to setActivity is used.
        // sourceId and view are ignored, and a null activity makes the click do nothing.
        Activity activity = this.mActivity;
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending activity bit 0x1 is dropped. This has no
                // effect, because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            // A value that is not an Activity makes this cast throw ClassCastException. Any other
            // id returns false.
            setActivity((android.app.Activity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(android.app.Activity activity) {
        this.mActivity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are copied and cleared under the lock above. Only the invalidate bit
        // reattaches the listener. After invalidateAll the flags are 0x2 and the listener is set;
        // after setActivity alone they are 0x1 and no view changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
