/*
 * Binds the message list layout. The constructor maps a six-slot view array, passes five views to
 * the base class, tags the root and marks everything dirty. With no variables, observed fields or
 * includes, a rebind only clears the dirty flag.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import com.alnora.mobile.mine.R;

public class MessageListBindingImpl extends MessageListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Slot 0 is the root, so these views take slots 1 to 5.
        viewIdMap.put(R.id.swipe_refresh, 1);
        viewIdMap.put(R.id.recycler_view, 2);
        viewIdMap.put(R.id.bottom_menu, 3);
        viewIdMap.put(R.id.tv_all, 4);
        viewIdMap.put(R.id.tv_delete, 5);
    }

    public final LinearLayout rootLayout;

    public MessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }

    public MessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's order; for example, R.id.tv_delete in slot 5 is
        // passed last and becomes deleteText.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.zalsaro.common.views.SwipeRefreshLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout marker tag used during mapping. setRootTag then links this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with one invalidate bit and schedules a
                // rebind.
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
