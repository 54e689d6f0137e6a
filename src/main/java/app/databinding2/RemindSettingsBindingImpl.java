/*
 * Concrete RemindSettingsBinding whose root LinearLayout contains an included common toolbar
 * binding and five id-tagged views. mapBindings fills seven slots: root 0, toolbar 1, views 2 to
 * 6. The toolbar is kept in mboundView1 rather than in the base class and is registered as a
 * contained binding. Invalidation, pending checks, execution and the lifecycle owner are all
 * passed on to it. No variables or observed fields are declared, so the dirty flag has one bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class RemindSettingsBindingImpl extends RemindSettingsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    /**
     * Not part of the base class, so only this subclass forwards calls to it.
     */
    public final CommonToolbarNormalBinding mboundView1;

    // Registers the included toolbar layout and maps view ids to their index in the bindings array
    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"common_toolbar_normal"}, new int[]{1}, new int[]{com.zalsaro.common.R.layout.common_toolbar_normal});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recordMode, 2);
        sparseIntArray.put(R.id.currMode, 3);
        sparseIntArray.put(R.id.switch_remind_start, 4);
        sparseIntArray.put(R.id.allow_notice_parent, 5);
        sparseIntArray.put(R.id.switch_remind_stop, 6);
    }

    public RemindSettingsBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Clears this binding's flag first, then runs the toolbar's pending bindings straight
        // away.
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flag is checked under the lock; the toolbar is asked outside it.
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
        // Marks the toolbar dirty too, so the next pass rebinds it as well.
        this.mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // With 0 local fields passed to the superclass there is no field id to handle, so toolbar
        // changes set no bit here.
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

    public RemindSettingsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slots are cast by the id table: recordMode is at 2 and currMode at 3, so objArr[3] goes
        // to the first TextView parameter (currMode).
        super(bindingComponent, view, 0, (RelativeLayout) objArr[5], (TextView) objArr[3], (TextView) objArr[2], (Switch) objArr[4], (Switch) objArr[6]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        CommonToolbarNormalBinding commonToolbarNormalBinding = (CommonToolbarNormalBinding) objArr[1];
        this.mboundView1 = commonToolbarNormalBinding;
        // Registers the toolbar as a child of this binding.
        setContainedBinding(commonToolbarNormalBinding);
        setRootTag(view);
        invalidateAll();
    }
}
