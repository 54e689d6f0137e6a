/*
 * Binds a layout whose CardView root holds one ImageView with id addMember. The constructor looks
 * up both views, hands the image to ImageBinding and keeps the card as mboundView0. A single dirty
 * bit in mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings only clears it, because no values are
 * pushed into the views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.zalsaro.ott.R;

public class AddMemberBinding extends ImageBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view id to its slot in the bindings array; addMember gets slot 1 because slot 0 holds
     * the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.addMember, 1);
    }

    public final CardView mboundView0;

    /**
     * Starts with every bit set (-1), then the constructor's invalidateAll replaces it with 1; any
     * nonzero value means a rebind is pending.
     */
    public long mDirtyFlags = -1L;

    public AddMemberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 2 sizes the array: one slot for the root plus one for addMember.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AddMemberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the read in hasPendingBindings and the clear in executeBindings, so
        // a flag written on one thread is seen on the others; requestRebind runs outside it.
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
        boolean variableSet = true;
            // Stores nothing and answers true for every id, so callers never see a variable
            // rejected.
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
