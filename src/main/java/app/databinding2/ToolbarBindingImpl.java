/*
 * Binds a layout made only of a LinearLayout root and an included common toolbar. mapBindings gets
 * a two-slot array, the root at 0 and the toolbar at 1, with no id-tagged views. The toolbar is
 * held in mboundView1 and registered as a contained binding. It receives invalidation, execution,
 * pending checks and the lifecycle owner from this binding.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class ToolbarBindingImpl extends ToolbarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view in the layout is mapped by id.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public final CommonToolbarNormalBinding mboundView1;

    // Registers the included toolbar layout
    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includes;
        // The layout id comes from the common module's R, the only R imported here.
        includes.setIncludes(0, new String[]{"common_toolbar_normal"}, new int[]{1}, new int[]{R.layout.common_toolbar_normal});
    }

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 2 is the root slot plus the toolbar include.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // With 0 local fields the toolbar is not an observed field here, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, view, 0);
        // All bits are set until invalidateAll narrows the flag to 1 and also invalidates the
        // toolbar.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        CommonToolbarNormalBinding commonToolbarNormalBinding = (CommonToolbarNormalBinding) objArr[1];
        this.mboundView1 = commonToolbarNormalBinding;
        setContainedBinding(commonToolbarNormalBinding);
        setRootTag(view);
        invalidateAll();
    }
}
