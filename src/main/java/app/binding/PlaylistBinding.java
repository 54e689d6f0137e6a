/*
 * Binds the playlist layout to PlaylistBaseBinding. The static id table drives mapBindings, which
 * returns the root at slot 0 and nine views in slots 1 to 9, and the constructor casts those into
 * the base fields. No data or variables are bound, so the dirty flag only shows whether a rebind
 * is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellato.elrefen.R;

public class PlaylistBinding extends PlaylistBaseBinding
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    /**
     * Begins with every bit set until the constructor's invalidateAll stores 1.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootView;

    public PlaylistBinding(DataBindingComponent bindingComponent, View root)
    {
        // Ten slots: the root and nine ids. The static block below runs when the class is
        // initialized, before any constructor, so sViewsWithIds is already filled here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    static
    {
        // bottom_menu, tv_all and tv_delete keep snake_case resource names. Through slots 7, 8 and
        // 9 they still reach bottomMenu, tvAll and tvDelete.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.playingPosition, 2);
        sViewsWithIds.put(R.id.topButtonGroup, 3);
        sViewsWithIds.put(R.id.cancelDelete, 4);
        sViewsWithIds.put(R.id.enterDelete, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.bottom_menu, 7);
        sViewsWithIds.put(R.id.tv_all, 8);
        sViewsWithIds.put(R.id.tv_delete, 9);
    }

    public PlaylistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slots in base parameter order: 7 bottomMenu, 4 cancelDelete, 5 enterDelete, 2
        // playingPosition, 6 recyclerView, 1 title, 3 topButtonGroup, 8 tvAll, 9 tvDelete.
        super(bindingComponent, root, 0, (LinearLayout) bindings[7], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[2],
                (RecyclerView) bindings[6], (TextView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[8], (TextView) bindings[9]);
        rootView = (ConstraintLayout) bindings[0];
        // Removes the root's tag, then setRootTag records this binding on the root.
        rootView.setTag(null);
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
        // Called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Reads the flag under the same lock that writes it.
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
        // Every id reports as set. No field keeps it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Always false, because nothing is observed.
        return false;
    }

}
