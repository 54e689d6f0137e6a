/*
 * Concrete binding for the comment row. It finds seven views by id, adds the root layout as slot
 * 0, and exposes them through the base class fields. It observes nothing and binds no values, so
 * after construction its only state is one pending-work bit.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.tablet_mine.R;

public class CommentItemBindingImpl extends CommentItemBinding {
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewIds;
    public long mDirtyFlags = -1;

    static {
        // The ids fill slots 1 to 7, and slot 0 holds the root LinearLayout, which is why
        // mapBindings is asked for 8 slots.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.checkbox, 1);
        viewIds.put(R.id.tv_title, 2);
        viewIds.put(R.id.account_name, 3);
        viewIds.put(R.id.comment_count, 4);
        viewIds.put(R.id.time, 5);
        viewIds.put(R.id.poster, 6);
        viewIds.put(R.id.line, 7);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // With zero observed fields there is nothing to react to, so every change report is
        // declined.
        return false;
    }

    public CommentItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewIds));
    }

    public CommentItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are cast in base parameter order: 3, 1, 4, 7, 6, 0, 5, 2.
        super(bindingComponent, view, 0, (TextView) bindings[3], (CheckBox) bindings[1], (TextView) bindings[4], (View) bindings[7], (RoundedImageView) bindings[6], (LinearLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it marks the binding as pending until executeBindings clears
            // it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            // Nothing to apply, so a pass only clears the flag, which makes hasPendingBindings
            // return false afterwards.
            this.mDirtyFlags = 0;
        }
    }
}
