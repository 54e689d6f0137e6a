/*
 * Binds the live program card layout. Ten child views are found by id into slots 1 to 10 of an
 * 11-slot array, the ConstraintLayout root is in slot 0, and all are handed to the superclass in
 * its parameter order. The layout binds no variables, so the only state is mDirtyFlags, each
 * access under the instance lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.weight.EasyCheckbox;
import com.zalsaro.home.R;

public class LiveItemBinding extends LiveBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        // The count 11 passed to mapBindings must exceed the highest value here, 10, because slot
        // 0 is taken by the root.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.liveInfo, 1);
        viewsWithIds.put(R.id.time, 2);
        viewsWithIds.put(R.id.liveStateParent, 3);
        viewsWithIds.put(R.id.liveIcon, 4);
        viewsWithIds.put(R.id.programState, 5);
        viewsWithIds.put(R.id.notify, 6);
        viewsWithIds.put(R.id.categoryIcon, 7);
        viewsWithIds.put(R.id.categoryName, 8);
        viewsWithIds.put(R.id.poster, 9);
        viewsWithIds.put(R.id.name, 10);
    }
    // views
    public final ConstraintLayout rootLayout;

    public LiveItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    public LiveItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass. For example, categoryIcon is slot 7 and is
        // passed first, while time, slot 2, is passed last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (EasyCheckbox) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so the binding runs once before first display.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable ids are handled; the value is discarded and true is returned.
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
            // There is nothing to update, so the pass only consumes the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
