/*
 * Binds one popular-tag row. mapBindings fills a 3-slot array: slot 0 is the LinearLayout root,
 * slot 2 is tv_num found by id, and slot 1 is a view found by its binding tag. setLabel stores the
 * label, sets dirty bit 0 and schedules a rebind. executeBindings later takes and clears the flags
 * under the lock; if bit 0 or bit 1 is set, it writes the label's name into tvCount, or null when
 * there is no label.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.home.R;
import com.zalsaro.network.bean.search.PopularTagData;

import com.zalsaro.common.BR;

public class LabelItemBinding extends BasePopularTagBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Only tv_num is found by id. Slot 1 has no entry here, so mapBindings matches that view
        // through its binding tag instead.
        viewsWithIds.put(R.id.tv_num, 2);
    }
    // views
    public final LinearLayout container;

    public LabelItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public LabelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The root is held in this class, not in the superclass.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // tvCount has its binding tag cleared like the root's, since executeBindings writes text
        // into it.
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the 'null' bit from the mapping below. executeBindings tests the mask
                // 0x3L, so this alone still forces the label text to be written.
                mDirtyFlags = 0x2L;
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
        // Only BR.label is accepted, and any other id returns false. A value of the wrong type
        // under that id fails the cast with ClassCastException.
        if (BR.label == variableId) {
            setLabel((PopularTagData.Label) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(PopularTagData.Label Label) {
        this.mLabel = Label;
        synchronized(this) {
            // OR keeps any pending invalidateAll bit; for example, flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding that label changed, before
        // the rebind is requested.
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setLabel that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The label is read after the flags are taken, so the newest label set before the copy is
        // the one used.
        PopularTagData.Label label = this.mLabel;
        String labelLabelName = null;
        if ((dirtyFlags & 0x3L) != 0) {

                if (label != null) {
                    // read Label.labelName
                    labelLabelName = label.getLabelName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for both the label bit and the full-invalidation bit. With a null label,
            // labelLabelName stays null and null text is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, labelLabelName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): label
        flag 1 (0x2L): null
    flag mapping end*/
}
