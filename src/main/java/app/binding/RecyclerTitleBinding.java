/*
 * Binds a titled list layout on a ConstraintLayout root to RecyclerTitleBaseBinding. The id table
 * maps title, close and recyclerView to slots 1 to 3, mapBindings fills them, and the constructor
 * passes them to the base class. With no variables or observable fields, the binding's state is
 * just a dirty flag shared by invalidateAll, hasPendingBindings and executeBindings under the
 * instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellato.elrefen.R;

public class RecyclerTitleBinding extends RecyclerTitleBaseBinding
{

    /**
     * No included layouts are used.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootView;

    static
    {
        // Slot 0 stays reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    /**
     * All bits set means pending, until invalidateAll replaces the value with 1.
     */
    public long dirtyFlags = -1;

    public RecyclerTitleBinding(DataBindingComponent bindingComponent, View root)
    {
        // Four is the root plus three ids. Adding an id requires raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RecyclerTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Reorders slots to close 2, recyclerView 3, title 1 to match the base parameters.
        super(bindingComponent, root, 0, (ImageView) bindings[2],
                (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the root tag, then ties this binding to the root.
        this.rootView.setTag(null);
        setRootTag(root);

        // Triggers the first rebind after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1;
        }
        // The request is made with the lock released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // -1 and 1 both read as pending.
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
        // True for any id, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Resets the flag without writing to any view.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // With zero local fields, no change ever arrives.
        return false;
    }

}
