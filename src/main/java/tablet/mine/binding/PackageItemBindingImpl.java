/*
 * Binding for a package row built on MarqueeItemBinding. The constructor maps five slots, passes
 * four of them to the parent and keeps the root CardView. With no variables or expressions, the
 * dirty flag only records a pending rebind. invalidateAll sets 0x1, executeBindings resets it to 0
 * without touching any view, and setVariable accepts every id without storing anything.
 */
package tablet.mine.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.tablet_mine.R;

public class PackageItemBindingImpl extends MarqueeItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the CardView root and the four ids fill slots 1 to 4, so mapBindings is asked
        // for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.poster, 1);
        sViewsWithIds.put(R.id.package_name, 2);
        sViewsWithIds.put(R.id.package_time, 3);
        sViewsWithIds.put(R.id.unSubscribe, 4);
    }
    // views
    public final androidx.cardview.widget.CardView cardView;

    public PackageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PackageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is slots 2, 3, 1, 4. Keep it in step with the id table, or a cast fails
        // at inflation.
        super(bindingComponent, root, 0
            , (com.zalsaro.common.views.MarqueeTextView) bindings[2]
            , (TextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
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
        // No variable is declared, so the id is ignored and true is returned.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
