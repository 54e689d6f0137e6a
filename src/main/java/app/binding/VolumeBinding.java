package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.R;

/**
 * Binds the volume layout to VolumeBaseBinding. Unlike the other layouts, its root is a
 * FrameLayout. mapBindings places title, close, volumeIcon and seekBar in slots 1 to 4 with the
 * root at 0, and the constructor casts them into the base fields. No data is bound. The dirty flag
 * only tracks whether a rebind was requested and not yet executed.
 */
public class VolumeBinding extends VolumeBaseBinding
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    /**
     * Typed as FrameLayout. Slot 0 must hold that type, or the constructor's cast fails.
     */
    public final FrameLayout rootView;

    static
    {
        // Slot numbers start at 1, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.volumeIcon, 3);
        sViewsWithIds.put(R.id.seekBar, 4);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll stores 1.
     */
    public long dirtyFlags = -1;

    public VolumeBinding(DataBindingComponent bindingComponent, View root)
    {
        // Five slots: the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public VolumeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Reordered to close 2, seekBar 4, title 1, volumeIcon 3 for the base parameters.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (SeekBar) bindings[4],
                (TextView) bindings[1], (ImageView) bindings[3]);
        this.rootView = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding.
        this.rootView.setTag(null);
        setRootTag(root);

        // Requests the first rebind once every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1;
        }
        // Made outside the lock, after the flag is visible.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Checked under the lock that guards every write to the flag.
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
        // Reports every id as set without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Clears the flag. There are no views to update.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Always false, because no observable fields are registered.
        return false;
    }

}
