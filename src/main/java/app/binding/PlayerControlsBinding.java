/*
 * Binds the player controls layout to PlayerControlsBaseBinding. The static table gives each of
 * eighteen ids a slot, mapBindings collects the views into those slots with the root at 0, and the
 * constructor casts each slot to its declared type for the base class. The binding holds no
 * variables. Its dirty flag only marks whether a rebind has been requested since executeBindings
 * last cleared it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.R;

public class PlayerControlsBinding extends PlayerControlsBaseBinding
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootView;

    static
    {
        // Slots run 1 to 18 in table order. This order differs from the constructor's alphabetical
        // parameter order, so slot numbers must be looked up here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.posterCard, 3);
        sViewsWithIds.put(R.id.poster, 4);
        sViewsWithIds.put(R.id.connect, 5);
        sViewsWithIds.put(R.id.mediaList, 6);
        sViewsWithIds.put(R.id.volume, 7);
        sViewsWithIds.put(R.id.setting, 8);
        sViewsWithIds.put(R.id.timeLayout, 9);
        sViewsWithIds.put(R.id.positionTime, 10);
        sViewsWithIds.put(R.id.durationTime, 11);
        sViewsWithIds.put(R.id.vodSeekBar, 12);
        sViewsWithIds.put(R.id.timeShiftSeekBar, 13);
        sViewsWithIds.put(R.id.seekbarBottom, 14);
        sViewsWithIds.put(R.id.playPrevious, 15);
        sViewsWithIds.put(R.id.playState, 16);
        sViewsWithIds.put(R.id.playNext, 17);
        sViewsWithIds.put(R.id.stopPlay, 18);
    }

    /**
     * All bits are set until invalidateAll in the constructor writes 1.
     */
    public long dirtyFlags = -1;

    public PlayerControlsBinding(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings is inherited from ViewDataBinding, so it needs no class prefix. Nineteen
        // covers the root plus eighteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public PlayerControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Each argument is the slot of its parameter's id, for example close 1, connect 5,
        // durationTime 11, mediaList 6, and so on down to volume 7. A wrong slot number shows up
        // as a ClassCastException or as the wrong view in a field.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[5], (TextView) bindings[11],
                (ImageView) bindings[6], (ImageView) bindings[17], (ImageView) bindings[15],
                (ImageView) bindings[16], (TextView) bindings[10], (ImageView) bindings[4],
                (CardView) bindings[3], (Barrier) bindings[14], (ImageView) bindings[8],
                (AppCompatTextView) bindings[18], (FrameLayout) bindings[9], (SeekBar) bindings[13],
                (TextView) bindings[2], (SeekBar) bindings[12], (ImageView) bindings[7]);
        rootView = (ConstraintLayout) bindings[0];
        // Clears the root's tag, after which setRootTag attaches this binding to the root.
        rootView.setTag(null);
        setRootTag(root);

        // Runs last, so the rebind request sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Overwrites any earlier value. Only the fact of a change is kept.
            dirtyFlags = 1;
        }
        // The request is made outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // -1 and 1 both count as pending. Only zero means up to date.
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
        // True for every id, and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Clears the flag under the lock without touching any view.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // No local fields exist to change.
        return false;
    }

}
