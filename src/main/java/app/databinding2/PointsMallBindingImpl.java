/*
 * Binds the points mall layout. The constructor maps a nine-slot view array, passes eight views to
 * the base class in its parameter order, tags the root and schedules the first rebind. The layout
 * has no variables, observed fields or includes, so a rebind only clears the dirty flag.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import com.alnora.mobile.mine.R;

public class PointsMallBindingImpl extends PointsMallBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Slot 0 is the root, so the eight views take slots 1 to 8.
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.search_parent, 2);
        viewIdMap.put(R.id.back, 3);
        viewIdMap.put(R.id.tv_title, 4);
        viewIdMap.put(R.id.integral, 5);
        viewIdMap.put(R.id.record, 6);
        viewIdMap.put(R.id.check_in, 7);
        viewIdMap.put(R.id.recycler_mall, 8);
    }

    public final LinearLayout rootLayout;

    public PointsMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    public PointsMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to fit the base constructor: slot 3 (R.id.back) is first and
        // slot 4 (R.id.tv_title) is last.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[4]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag that was read during mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one invalidate bit before requesting a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means bindings are pending, and executeBindings resets it to 0.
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
