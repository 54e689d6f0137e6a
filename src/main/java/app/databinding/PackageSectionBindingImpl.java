/*
 * Wires the package-section layout to its views and its included toolbar, with no variables of its
 * own. The constructor maps eight slots, hands the views to the base class, links the toolbar as a
 * contained binding and requests a full rebind. After that, everything is delegated.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to the toolbar, and toolbar
 * changes set flag 0x1 through onFieldChange. executeBindings clears the flags and runs the
 * toolbar's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.home.R;

import com.zalsaro.common.BR;

public class PackageSectionBindingImpl extends PackageSectionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Uses eight slots. The root at index 0 includes common_toolbar_normal, and that layout's
        // binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"common_toolbar_normal"}, new int[] {1}, new int[] {com.zalsaro.common.R.layout.common_toolbar_normal});
        // Ids map to slots 2 to 7, so every view except the root and the toolbar is found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.basic_package_title, 2);
        sViewsWithIds.put(R.id.basic_recyclerview, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.additional_title, 5);
        sViewsWithIds.put(R.id.additional_recyclerview, 6);
        sViewsWithIds.put(R.id.tips, 7);
    }
    // views
    public final LinearLayout rootLayout;

    public PackageSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PackageSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar, which onFieldChange watches.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[7]
            , (CommonToolbarNormalBinding) bindings[1]
            , (View) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2 and invalidates the toolbar alongside it.
                mDirtyFlags = 0x2L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // This layout declares no variables. The method stores nothing and returns true for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((CommonToolbarNormalBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChanged(CommonToolbarNormalBinding Toolbar, int fieldId) {
        // Only a change to the whole toolbar binding (BR._all) sets 0x1. Other field ids return
        // false.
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
        // No expressions are bound here, so the flags are only cleared. The toolbar's bindings run
        // whichever bits were set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
