/*
 * Binds a five-position image grid (left, right, top, bottom, center) to the fields of
 * DynamicAdBinding. Each position has an image view and a close view, and every position except
 * center also has a QR code view, giving fourteen mapped ids. The constructor takes these from the
 * array that mapBindings fills and passes them on in the parent's parameter order. The dirty-flag
 * methods bind no data and only track whether a rebind is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.R;

public class ImageGridBinding extends DynamicAdBinding
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootView;

    static
    {
        // Ids are numbered by position in three-slot runs, in the order left, right, top, bottom.
        // Center follows with only two slots, 13 and 14, because it has no QR code view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftImageView, 1);
        sViewsWithIds.put(R.id.leftQrCode, 2);
        sViewsWithIds.put(R.id.leftClose, 3);
        sViewsWithIds.put(R.id.rightImageView, 4);
        sViewsWithIds.put(R.id.rightQrCode, 5);
        sViewsWithIds.put(R.id.rightClose, 6);
        sViewsWithIds.put(R.id.topImageView, 7);
        sViewsWithIds.put(R.id.topQrCode, 8);
        sViewsWithIds.put(R.id.topClose, 9);
        sViewsWithIds.put(R.id.bottomImageView, 10);
        sViewsWithIds.put(R.id.bottomQrCode, 11);
        sViewsWithIds.put(R.id.bottomClose, 12);
        sViewsWithIds.put(R.id.centerImageView, 13);
        sViewsWithIds.put(R.id.centerClose, 14);
    }

    /**
     * All bits are set until the constructor's invalidateAll stores 1.
     */
    public long dirtyFlags = -1;

    public ImageGridBinding(DataBindingComponent bindingComponent, View root)
    {
        // Fifteen slots: the root at 0 plus fourteen views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ImageGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Arguments are grouped bottom, center, left, right, top, and within each group ordered
        // close, image, QR code. For example, left contributes slots 3, 1, 2, while center
        // contributes only 14, 13.
        super(bindingComponent, root, 0, (ImageView) bindings[12], (ImageView) bindings[10],
                (ImageView) bindings[11], (ImageView) bindings[14], (ImageView) bindings[13],
                (ImageView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2],
                (ImageView) bindings[6], (ImageView) bindings[4], (ImageView) bindings[5],
                (ImageView) bindings[9], (ImageView) bindings[7], (ImageView) bindings[8]);
        this.rootView = (ConstraintLayout) bindings[0];
        // Drops any tag left on the root before setRootTag links this binding to it.
        this.rootView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // A value of 1 is enough because only "something changed" is tracked, never which
            // part.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Returns true for any id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Resetting to zero is the whole rebind, since no view takes bound data.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No observable fields exist, so no change is reported.
        return false;
    }

}
