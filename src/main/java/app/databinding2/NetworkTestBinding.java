/*
 * Binds a layout whose root LinearLayout contains an included common toolbar and four text views,
 * without variables or expressions. mapBindings fills six slots: 0 is the root, 1 is the toolbar,
 * and 2 to 5 are the views with ids networkConnectTest, externalNetworkTest, apiTest and start. A
 * rebind only clears the single flag and runs the toolbar's bindings. Invalidation, pending checks
 * and the lifecycle owner are forwarded to the toolbar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class NetworkTestBinding extends NetworkTestBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CommonToolbarNormalBinding toolbar;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        // Slot 0 includes common_toolbar_normal, and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_toolbar_normal"},
                new int[]{1}, new int[]{com.zalsaro.common.R.layout.common_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.networkConnectTest, 2);
        sViewsWithIds.put(R.id.externalNetworkTest, 3);
        sViewsWithIds.put(R.id.apiTest, 4);
        sViewsWithIds.put(R.id.start, 5);
    }
    public NetworkTestBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public NetworkTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first three views are passed in reverse slot order to match the base parameters:
        // slot 4 (apiTest) becomes apiTestText, slot 3 becomes externalNetworkTestText, slot 2
        // becomes networkConnectTestText, and slot 5 becomes startText.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        this.toolbar = (CommonToolbarNormalBinding) bindings[1];
        // Makes the toolbar a contained binding so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so its views refresh on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending if the toolbar has work, since executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression reads the flag, so clearing it is the entire local bind before the
            // toolbar runs.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
