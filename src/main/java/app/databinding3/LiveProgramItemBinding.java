/*
 * Binds a list item whose ConstraintLayout root holds ten looked-up views, among them a CardView,
 * a LinearLayout, an EasyCheckbox, a RoundedImageView and several text and image views.
 * mapBindings fills an eleven-slot array from the id map. The constructor casts each slot to its
 * expected type, passes them to EasyCheckItemBaseBinding and keeps the root as mboundView0. Rebind
 * state is one dirty bit in mDirtyFlags, which executeBindings clears without touching any view.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalsaro.ott.R;

public class LiveProgramItemBinding extends EasyCheckItemBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives the ten ids slots 1 to 10 in the order listed; slot 0 stays reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.liveInfo, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.liveStateParent, 3);
        sViewsWithIds.put(R.id.liveIcon, 4);
        sViewsWithIds.put(R.id.programState, 5);
        sViewsWithIds.put(R.id.notify, 6);
        sViewsWithIds.put(R.id.categoryIcon, 7);
        sViewsWithIds.put(R.id.categoryName, 8);
        sViewsWithIds.put(R.id.poster, 9);
        sViewsWithIds.put(R.id.name, 10);
    }

    public final ConstraintLayout mboundView0;

    public long mDirtyFlags = -1L;

    public LiveProgramItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: ten ids plus the root.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public LiveProgramItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so slots are taken out of sequence:
        // categoryIcon (7) and categoryName (8) come first, liveInfo (1) fourth and time (2) last.
        // Each cast must match the view's actual type, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.tellato.elrefen.weight.EasyCheckbox) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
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
