/*
 * Binds a ConstraintLayout root that holds a TextView (eventState) and a RecyclerView
 * (recyclerView), passing them up to TextRecyclerBinding as its textView and recyclerView.
 * mapBindings fills a three-slot array from the id map, and the constructor reads slots 1 and 2 by
 * the same indexes the static block assigns. mDirtyFlags holds one pending-rebind bit:
 * invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalsaro.ott.R;

public class EventBinding extends TextRecyclerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * eventState lands at slot 1 and recyclerView at slot 2; the constructor's casts rely on these
     * numbers, so renumbering one side alone would cast the wrong view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.eventState, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public EventBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 3: the root plus the two mapped ids.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public EventBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            // Any nonzero value counts: -1 before the constructor finishes, 1 after invalidateAll,
            // 0 once executeBindings has run.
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
}
