/*
 * Binds one subscription row to a shared product-row base class. The constructor maps a five-slot
 * array, passes a poster image, two marquee text views and a button to the base class, tags the
 * root and schedules a rebind. The row has no variables or observed fields, so a rebind only
 * clears the dirty flag.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import com.alnora.mobile.mine.R;

public class SubscribeItemBindingImpl extends MarqueeProductBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Slot 0 is the root, and the four row views take slots 1 to 4.
        viewIdMap.put(R.id.poster, 1);
        viewIdMap.put(R.id.package_name, 2);
        viewIdMap.put(R.id.package_time, 3);
        viewIdMap.put(R.id.unSubscribe, 4);
    }

    public final FrameLayout rootLayout;

    public SubscribeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public SubscribeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base constructor's order: the two marquee text views from
        // slots 2 and 3, then the rounded image from slot 1, then the button from slot 4.
        super(bindingComponent, root, 0
                , (com.zalsaro.common.views.MarqueeTextView) bindings[2]
                , (com.zalsaro.common.views.MarqueeTextView) bindings[3]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
                , (android.widget.Button) bindings[4]
                );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout marker tag used while mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single invalidate bit.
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
