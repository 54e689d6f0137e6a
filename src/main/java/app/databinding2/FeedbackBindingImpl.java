/*
 * Concrete FeedbackBinding that gets its views from ViewDataBinding.mapBindings and keeps an
 * included common toolbar binding in step with itself. The static tables put the root
 * ConstraintLayout in slot 0, the toolbar in slot 1 and the id-tagged views in slots 2 to 4. It
 * declares no variables, so its only state is mDirtyFlags: value 1 marks a toolbar change, value 2
 * a full invalidation. executeBindings clears both and forwards to the toolbar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.common.BR;

public class FeedbackBindingImpl extends FeedbackBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Read and written only under this object's monitor; the constructor sets -1 until
     * invalidateAll replaces it with 2.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    // Registers the included toolbar layout and maps view ids to their index in the bindings array
    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"common_toolbar_normal"}, new int[]{1}, new int[]{com.zalsaro.common.R.layout.common_toolbar_normal});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.feedbackDetail, 2);
        sparseIntArray.put(R.id.feedbackContactEmail, 3);
        sparseIntArray.put(R.id.submit, 4);
    }

    public FeedbackBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 5 slots: root at 0, toolbar include at 1, and the three views from the static block at
        // 2, 3 and 4.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Only a BR._all notification from the toolbar sets bit 1; any other property id returns false
     * and leaves the flags alone.
     */
    public final boolean onChangeToolbar(CommonToolbarNormalBinding commonToolbarNormalBinding, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Flags are cleared before the toolbar rebinds, so a change it reports during that pass
        // sets a fresh bit instead of being wiped.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is the toolbar, the single observed field declared by passing 1 to the
        // superclass constructor.
        if (i == 0) {
            return onChangeToolbar((CommonToolbarNormalBinding) obj, i2);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public FeedbackBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Casts follow the id table, not parameter order: feedbackContactEmail was mapped to 3, so
        // objArr[3] fills contactEmail and objArr[2] fills feedbackDetail.
        super(bindingComponent, view, 1, (CommonToolbarNormalBinding) objArr[1], (EditText) objArr[3], (EditText) objArr[2], (TextView) objArr[4]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.toolbar);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
