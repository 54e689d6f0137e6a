/*
 * Binds a screen made of an included toolbar layout plus two text views found by id, and binds no
 * data variables of its own. Construction maps the view tree into a four-slot array, passes the
 * text views to the parent, registers the toolbar as a contained binding and marks everything
 * dirty. Later rebinds only clear the local flag and pass the work on to the toolbar binding.
 * Pending work is therefore reported when either this binding's flag or the toolbar's is set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class PasswordSettingsBinding extends TwoTextBaseBinding {

    /**
     * Slot 0 is the root layout, which includes the toolbar layout at slot 1; slots 2 and 3 come
     * from the id table below, so the array needs four slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0,
              new String[]{"common_toolbar_normal"},
              new int[]{1},
              new int[]{com.zalsaro.common.R.layout.common_toolbar_normal});
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.parent_lock, 2);
            sViewsWithIds.put(R.id.change_password, 3);
    }

    public final CommonToolbarNormalBinding toolbar;
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

        public PasswordSettingsBinding(DataBindingComponent component, View root) {
        // mapBindings walks the inflated root once and fills a four-element array whose indices
        // match sIncludes and sViewsWithIds.
        this(component, root, mapBindings(component, root, 4, sIncludes,
        sViewsWithIds));
    }

    public PasswordSettingsBinding(DataBindingComponent component, View root,
        Object[] bindings) {
        // Slots are passed out of order: slot 3 (change_password) is the first view argument and
        // slot 2 (parent_lock) the second.
        super(
            component, root, 0,(android.widget.TextView)bindings[3], (android.widget.TextView)bindings[2]
        );
        this.toolbar = (CommonToolbarNormalBinding) bindings[1];
        // Registering the toolbar as contained lets it be rebound together with this binding.
        setContainedBinding(
            this.toolbar);
        this.rootLayout = (LinearLayout)bindings[0];
        // Clearing the root's tag and then calling setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, after toolbar is assigned, because invalidateAll calls
        // toolbar.invalidateAll and would hit a null field if it ran earlier.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar as well makes a full refresh reach the included layout, not
        // just this binding's flag.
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
        // Reached only when the local flag is zero, so a pending toolbar rebind still makes this
        // method return true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)   {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The toolbar gets the same owner, so anything it observes follows the same lifecycle as
        // this binding.
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This binding evaluates no expressions, so clearing the flag is its whole local step
            // before the toolbar runs its own bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
