/*
 * Implements the delete list binding with a ConstraintLayout root. Ten view ids map to slots 1 to
 * 10, mapBindings fills an eleven-slot array, and the array constructor hands slots to the parent
 * fields in the parent's parameter order rather than slot order. Slot 0 is kept here as
 * rootLayout. Rebinding only moves mDirtyFlags between set and 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.R;

public class DeleteListBindingImpl extends DeleteListBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        // Parameter order in the array constructor differs from slot order. bottom_menu at slot 8
        // is the first argument and title at slot 1 is the seventh, so match by name, not by
        // index, when editing.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.playingPosition, 2);
        sViewsWithIds.put(R.id.topButtonGroup, 3);
        sViewsWithIds.put(R.id.cancelDelete, 4);
        sViewsWithIds.put(R.id.enterDelete, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.bottom_menu, 8);
        sViewsWithIds.put(R.id.tv_all, 9);
        sViewsWithIds.put(R.id.tv_delete, 10);
    }

    public DeleteListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is held only to read the flag; any nonzero value, including the initial -1,
        // counts as pending.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public DeleteListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // rootLayout is cast from slot 0, so a root that is not a ConstraintLayout fails here with
        // ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
