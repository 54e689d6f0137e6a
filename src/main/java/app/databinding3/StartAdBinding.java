/*
 * Binds a start-up ad screen made of a root RelativeLayout, an ad ImageView and a time TextView
 * into StartAdBindingBase, and declares no data variables. mapBindings fills three slots: the root
 * at 0, start_ad at 1 and time at 2. The constructor passes them in the order the base expects.
 * Rebinds only clear the dirty flags, leaving the views to other code.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zalsaro.ott.R;

public class StartAdBinding extends StartAdBindingBase  {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_ad, 1);
        sViewsWithIds.put(R.id.time, 2);
    }

    /**
     * All bits are set until the constructor's invalidateAll leaves 0x1, and the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public StartAdBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public StartAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // There is nothing to bind, so a pass just zeroes the flags and hasPendingBindings becomes
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
