/*
 * Binds the device row layout. The constructor has the data-binding library walk the inflated tree
 * into a five-slot array, casts the slots into the base-class view fields, tags the root and marks
 * everything dirty. The layout has no variables or observed fields, so a rebind only clears the
 * dirty flag.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnora.mobile.mine.R;

public class DeviceItemBindingImpl extends DeviceItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Maps each view ID to its slot in the bindings array. Slot 0 is left for the root, so the
        // four views take slots 1 to 4.
        viewIdMap.put(R.id.deviceType, 1);
        viewIdMap.put(R.id.deviceName, 2);
        viewIdMap.put(R.id.currentDevice, 3);
        viewIdMap.put(R.id.delete, 4);
    }

    public final ConstraintLayout rootLayout;

    public DeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    /**
     * Slots are passed in the base constructor's parameter order, not slot order. For example,
     * R.id.delete sits in slot 4 and becomes the second argument, delete.
     */
    public DeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout marker tag that mapping read from the root view. setRootTag then
        // attaches this binding to the root, so the binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with the single invalidate bit and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
