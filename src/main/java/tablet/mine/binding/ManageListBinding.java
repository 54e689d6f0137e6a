/*
 * Concrete data binding for a manage-list layout that declares no variables or expressions. It
 * maps eight views by id, passes seven to the base class and keeps only the root LinearLayout
 * itself. The dirty-flag methods just set and clear mDirtyFlags, so executeBindings has no view to
 * update.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;
import com.zalsaro.tablet_mine.R;

public class ManageListBinding extends ListBindingBase  {


    /**
     * Null because the layout includes no other layouts; the eight slots cover the root at 0 and
     * the seven ids below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.groupType, 1);
        viewIds.put(R.id.fragmentContainer, 2);
        viewIds.put(R.id.swipeRefreshLayout, 3);
        viewIds.put(R.id.recyclerView, 4);
        viewIds.put(R.id.bottom_menu, 5);
        viewIds.put(R.id.tv_all, 6);
        viewIds.put(R.id.tv_delete, 7);
    }
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout container;

    public ManageListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    public ManageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are declared, which matches onFieldChange returning false for any
        // slot.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[2]
            , (Spinner) bindings[1]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
            // Returns true for any id without storing the value, as the layout has nothing to
            // bind.
            return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Only clears the flags, which makes hasPendingBindings return false until invalidateAll
        // sets bit 0x1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
