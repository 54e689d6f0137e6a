/*
 * Binds the watch-history fragment layout to its five views through the list base class; the
 * layout binds no variables or expressions. The constructor maps six tagged slots: the root at 0,
 * and the container, list, refresh layout, header and footer at 1 to 5. It then clears their tags
 * and requests a first pass. Pending work lives only in mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings tests and executeBindings clears.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.zalsaro.common.BR;
import com.zalsaro.tablet_mine.R;

/**
 * The binding of tablet_mine_fragment_watch_history: its views are found by their binding tags.
 */
public class MineFragmentWatchHistoryBinding extends RecyclerListBindingBase2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public MineFragmentWatchHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MineFragmentWatchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.zalsaro.common.views.SwipeRefreshLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // The views were found by their binding tags during mapping, so the tags are dropped once
        // the fields hold them.
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.headerText.setTag(null);
        this.footerText.setTag(null);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clears the pending bits and writes no view, so hasPendingBindings returns false after
        // each pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // Pending rebind bits: 0x1 a variable set, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
