/*
 * Builds the date and time picker binding from an inflated view tree. mapBindings fills a
 * nine-slot array, and the constructor casts each slot to its view type and hands it to the
 * parent. It then marks everything dirty. No variables are stored, so a rebind only clears the
 * dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;

public class DateTimePickerBindingImpl extends DateTimePickerBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
     * start at 1. For example, R.id.cancel maps to 7, and bindings[7] becomes cancelButton.
     */
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.recordTime, 1);
        viewsWithIds.put(R.id.close, 2);
        viewsWithIds.put(R.id.spaceLine, 3);
        viewsWithIds.put(R.id.title, 4);
        viewsWithIds.put(R.id.description, 5);
        viewsWithIds.put(R.id.timepicker, 6);
        viewsWithIds.put(R.id.cancel, 7);
        viewsWithIds.put(R.id.ok, 8);
    }
    // views
    public final android.widget.FrameLayout frameRoot;

    public DateTimePickerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    public DateTimePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (com.loper7.date_time_picker.DateTimePicker) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root for lookup. setRootTag then stores this binding on
        // the root view, so it can be found from the view later.
        this.frameRoot.setTag(null);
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
