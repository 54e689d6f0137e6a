/*
 * Binds the download manager layout, whose views carry no data expressions. The constructors
 * locate every view once and hand them to the superclass, and the flag methods only track whether
 * a rebind was requested. executeBindings has nothing to apply, so it merely clears the pending
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;

public class DownloadManagerBindingImpl extends DownloadManagerBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // mapBindings finds by its tag rather than by id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.search_parent, 2);
        viewsWithIds.put(R.id.back, 3);
        viewsWithIds.put(R.id.tv_title, 4);
        viewsWithIds.put(R.id.operate, 5);
        viewsWithIds.put(R.id.cancel, 6);
        viewsWithIds.put(R.id.recycler_view, 7);
        viewsWithIds.put(R.id.download_bottom_menu, 8);
        viewsWithIds.put(R.id.download_tv_all, 9);
        viewsWithIds.put(R.id.download_tv_delete, 10);
        viewsWithIds.put(R.id.device_memory_parent, 11);
        viewsWithIds.put(R.id.device_memory, 12);
    }

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 1, the only
     * bit this class uses.
     */
    public long pendingFlags = -1L;

    public DownloadManagerBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 13 is the array size: the root in slot 0 plus the twelve id slots mapped above.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 13, includes, viewsWithIds));
    }

    public DownloadManagerBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // Arguments are passed in id-name order (back, cancel, device_memory, and so on) rather
        // than slot order, so each cast reads the slot its id was given above; for example, back
        // is slot 3 and is cast to ImageButton.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.ImageButton) bindings[3],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[12],
                (android.widget.LinearLayout) bindings[11],
                (android.widget.LinearLayout) bindings[8],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (android.widget.RelativeLayout) bindings[2],
                (androidx.appcompat.widget.Toolbar) bindings[1],
                (android.widget.TextView) bindings[4]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that identified the root during mapping; setRootTag then stores
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with executeBindings clearing the same field.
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

    /**
     * There are no expressions to evaluate. Clearing the flag under the lock makes
     * hasPendingBindings report false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

}
