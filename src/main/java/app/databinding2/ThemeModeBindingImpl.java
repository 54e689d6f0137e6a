/*
 * Concrete ThemeModeBinding with a LinearLayout root that includes a common toolbar binding and
 * holds a RadioGroup and three RadioButtons. mapBindings fills six slots: root 0, toolbar 1,
 * radioGroup 2, radio_dark 3, radio_light 4, radio_auto 5. The toolbar lives in mboundView1 and is
 * registered as a contained binding. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each pass on to it after handling this binding's one dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public class ThemeModeBindingImpl extends ThemeModeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final LinearLayout mboundView0;
    public final CommonToolbarNormalBinding mboundView1;

    // Registers the included toolbar layout and maps view ids to their index in the bindings array
    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"common_toolbar_normal"}, new int[]{1}, new int[]{com.zalsaro.common.R.layout.common_toolbar_normal});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.radioGroup, 2);
        sparseIntArray.put(R.id.radio_dark, 3);
        sparseIntArray.put(R.id.radio_light, 4);
        sparseIntArray.put(R.id.radio_auto, 5);
    }

    public ThemeModeBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 6 is the root, the included toolbar and the four ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The flag is cleared before the toolbar's own bindings run.
        executeBindingsOn(this.mboundView1);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when either this binding's flag is set or the toolbar has pending
        // bindings.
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
        // Passes the same owner on to the included toolbar.
        this.mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public ThemeModeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot 5 (radio_auto) is the first argument and slot 4 (radio_light) the last. Changing a
        // RadioButton's type in the layout breaks these casts.
        super(bindingComponent, view, 0, (RadioButton) objArr[5], (RadioButton) objArr[3], (RadioGroup) objArr[2], (RadioButton) objArr[4]);
        // All bits are set until invalidateAll narrows the flag to 1.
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
