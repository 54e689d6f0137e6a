/*
 * Binds the history list item layout. It maps five id-tagged views into the base class fields: a
 * checkbox, two text views, a GIF-capable view and a rounded image. It keeps the root constraint
 * layout itself. With no bound variables or observed fields, the dirty-flag cycle only records
 * that a rebind was requested and clears it when bindings execute.
 */
package tablet.mine.binding;

import com.zalsaro.tablet_mine.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class HistoryItemBinding extends HistoryItemBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout view id to its slot in the bindings array filled by
        // mapBindings; slot 0 is left for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poster, 1);
        sViewsWithIds.put(R.id.playing_img, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.episode, 5);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * the single full-rebind bit 0x1.
     */
    public long dirtyFlags = -1;

    public HistoryItemBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // An array size of 6 covers slots 0 to 5: the root at 0 and the five ids listed in
        // sViewsWithIds at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public HistoryItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.CheckBox) bindings[3],
                (android.widget.TextView) bindings[5],
                (com.zalsaro.common.views.GifView) bindings[2],
                (com.makeramen.roundedimageview.RoundedImageView) bindings[1],
                (android.widget.TextView) bindings[4]);
        // The root's tag is cleared after mapping; setRootTag then tags the root with this binding
        // so it can be looked up from the view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId without storing anything.
        Boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound from variables, so executing only resets the flags, and
        // hasPendingBindings then returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
