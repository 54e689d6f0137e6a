/*
 * Binds a layout made of a swipe refresh root and a list, with no data expressions. The
 * constructors locate both views, and the flag methods only record whether a rebind was requested,
 * which executeBindings clears without applying anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;

public class SwipeRefreshBindingImpl extends SwipeRefreshBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // The list is found by id in slot 1; the root swipe refresh layout takes slot 0 by its
        // tag.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view, 1);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 1.
     */
    public long pendingFlags = -1L;

    public SwipeRefreshBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 2, includes, viewsWithIds));
    }

    public SwipeRefreshBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // Here the root itself is the swipeRefresh field, so this class keeps no separate root
        // field.
        super(
                bindingComponent,
                root,
                0,
                (androidx.recyclerview.widget.RecyclerView) bindings[1],
                (com.zalsaro.common.views.SwipeRefreshLayout) bindings[0]);
        // Clears the mapping tag on the root before setRootTag stores this binding on it.
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is applied; clearing the flag makes hasPendingBindings return false until the
        // next invalidateAll.
        synchronized (this) {
            pendingFlags = 0;
        }
    }

}
