/*
 * Concrete SmartRecommendBinding with a ConstraintLayout root, six id-tagged views and nothing
 * included. The static table gives slots 1 to 6, mapBindings builds a 7-slot array with the root
 * at 0, and the constructor casts each slot into a base-class parameter. There are no variables or
 * observed fields, so binding work amounts to setting and clearing one dirty bit.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnora.mobile.mine.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SmartRecommendBindingImpl extends SmartRecommendBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    // Maps view ids to their index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.topView, 1);
        sparseIntArray.put(R.id.close, 2);
        sparseIntArray.put(R.id.tips, 3);
        sparseIntArray.put(R.id.tips2, 4);
        sparseIntArray.put(R.id.smartRecommendFlow, 5);
        sparseIntArray.put(R.id.submit, 6);
    }

    public SmartRecommendBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 7 is the root slot plus the six mapped ids.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // With 0 local fields there is no field change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public SmartRecommendBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Slot order and parameter order differ: close (slot 2) comes first, topView (slot 1)
        // last, and submit comes from slot 6.
        super(bindingComponent, view, 0, (ImageView) objArr[2], (TagFlowLayout) objArr[5], (TextView) objArr[6], (TextView) objArr[3], (TextView) objArr[4], (FrameLayout) objArr[1]);
        // All bits are set until invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
