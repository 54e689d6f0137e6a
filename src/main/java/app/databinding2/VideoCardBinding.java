/*
 * Binds a video list item whose eleven views all come from one mapped array. The root LinearLayout
 * at slot 0 is passed to the parent as its root field, and slots 1 to 10 are found by id. There
 * are no includes and no variables, so the only state is a dirty flag that invalidateAll raises
 * and executeBindings clears without writing to any view.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnora.mobile.mine.R;

public class VideoCardBinding extends VideoItemBinding {

    /**
     * Null because nothing is included; the root and the ten ids below fill all eleven slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.checkbox, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.account_name, 3);
        sViewsWithIds.put(R.id.comment_count, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.hit_count_icon, 6);
        sViewsWithIds.put(R.id.hit_count, 7);
        sViewsWithIds.put(R.id.poster_parent, 8);
        sViewsWithIds.put(R.id.poster, 9);
        sViewsWithIds.put(R.id.duration, 10);
    }

    public long mDirtyFlags = -1L;

        public VideoCardBinding(DataBindingComponent component, View root) {
        // Eleven slots cover the root at 0 and ids 1 to 10.
        this(component, root, mapBindings(component, root, 11, sIncludes,
        sViewsWithIds));
    }

    public VideoCardBinding(DataBindingComponent component, View root,
        Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, not slot order; for example,
        // accountName is slot 3 and checkbox is slot 1.
        super(
            component, root, 0,(android.widget.TextView)bindings[3], (android.widget.CheckBox)bindings[1], (android.widget.TextView)bindings[4], (android.widget.TextView)bindings[10], (android.widget.TextView)bindings[7], (android.widget.ImageView)bindings[6],
            (com.zalsaro.common.views.RoundImageView)bindings[9], (android.widget.FrameLayout)bindings[8], (android.widget.LinearLayout)bindings[0], (android.widget.TextView)bindings[5], (android.widget.TextView)bindings[2]
        );
        // this.root is the parent's LinearLayout field (slot 0), not the View parameter of the
        // same name that setRootTag receives on the next line.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value, including the initial -1, with the single
                // full-rebind bit.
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
    public boolean setVariable(int variableId, Object variable)   {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the same lock that hasPendingBindings takes keeps the two methods in
        // agreement about pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
