/*
 * Binds a search layout rooted in a ConstraintLayout with seven id-mapped views: a back image, a
 * search frame, popular and history titles and lists, and a delete image, handed to
 * BaseSearchBinding. Nothing is bound by expression; the class only keeps a dirty flag that
 * construction sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.home.R;

public class SearchHistoryBinding extends BaseSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        // Slots 1 to 7 come from these ids; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put (R.id.ic_nav_back, 1);
        sViewsWithIds.put (R.id.search_item, 2);
        sViewsWithIds.put (R.id.tv_popular, 3);
        sViewsWithIds.put (R.id.rv_popular, 4);
        sViewsWithIds.put (R.id.tv_history, 5);
        sViewsWithIds.put (R.id.iv_delete, 6);
        sViewsWithIds.put (R.id.rv_history, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public SearchHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings (bindingComponent, root, 8, includes, sViewsWithIds));
    }
    public SearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. For example, slot 1
        // (ic_nav_back) is passed first as icNavBack and slot 6 (iv_delete) second as ivDelete.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[4]
            , (FrameLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // rootLayout is declared in this class, not in BaseSearchBinding, so it is set from slot 0
        // after the superclass call.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag (null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag; after construction it keeps hasPendingBindings true
                // until the first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
