/*
 * Binds the downloads screen, whose root layout includes a shared toolbar layout as a nested
 * binding. It has no variables of its own, so its binding work is handing calls to the toolbar:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * it. A change inside the toolbar reaches this binding through onFieldChange on local field 0,
 * which marks bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.home.R;
import com.zalsaro.common.BR;

public class DownloadsBindingImpl extends SearchPageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include table is sized to the 11 binding slots; the root at index 0 includes
        // common_toolbar_normal, whose binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"common_toolbar_normal"},
            new int[] {1},
            new int[] {com.zalsaro.common.R.layout.common_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 through 10 come from view ids; slot 0 is the root and slot 1 the included
        // toolbar.
        sViewsWithIds.put(R.id.downloads_clear_normal, 2);
        sViewsWithIds.put(R.id.operate, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.downloads_clear_selected, 5);
        sViewsWithIds.put(R.id.downloads_cancel, 6);
        sViewsWithIds.put(R.id.downloads_all, 7);
        sViewsWithIds.put(R.id.downloads_delete, 8);
        sViewsWithIds.put(R.id.downloads_rv_content, 9);
        sViewsWithIds.put(R.id.device_memory, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // runtime
    public long dirtyFlags = -1;

    public DownloadsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DownloadsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar binding, watched as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.zalsaro.common.databinding.CommonToolbarNormalBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks the toolbar binding as contained by this one, so its rebind requests are handled
        // by this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full refresh here also redraws the included
        // layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes LiveData with the same lifecycle as this
        // screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.zalsaro.common.databinding.CommonToolbarNormalBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.zalsaro.common.databinding.CommonToolbarNormalBinding Toolbar, int fieldId) {
        // Only a BR._all change sets bit 0x1. Any other field id returns false and triggers
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // A true return tells ViewDataBinding to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Clearing the flags is all the bookkeeping here; the one binding step is running the
        // toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
