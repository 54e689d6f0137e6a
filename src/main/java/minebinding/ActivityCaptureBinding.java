/*
 * Binds the capture screen's layout to typed fields: mapBindings collects the root and the one
 * view with an id into a two-slot array, and the container in slot 1 becomes flMyContainer. The
 * binding has no variables, so its rebind cycle only sets a dirty mark and then clears it.
 */
package minebinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnora.mobile.mine.R;

/**
 * Binding of activity_capture: the toolbar and the container CaptureActivity puts the scanner fragment in.
 */
public class ActivityCaptureBinding extends ViewDataBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the container's view id to slot 1 of the bindings array; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_my_container, 1);
    }

    public final FrameLayout flMyContainer;

    public ActivityCaptureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public ActivityCaptureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.flMyContainer = (FrameLayout) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one dirty bit, so hasPendingBindings reports true until executeBindings
            // clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit starts set, so a new binding already counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
