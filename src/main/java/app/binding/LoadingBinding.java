/*
 * Binds a loading layout, a progress bar and a title on a ConstraintLayout root, to
 * LoadingBaseBinding. The id table feeds mapBindings, and the constructor casts the resulting
 * slots into the base fields. A dirty flag guarded by the instance lock records only whether a
 * rebind has been requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.R;

public class LoadingBinding extends LoadingBaseBinding
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootView;

    static
    {
        // loading takes slot 1 and title slot 2. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    /**
     * The non-zero start makes hasPendingBindings true even before the constructor runs
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    public LoadingBinding(DataBindingComponent bindingComponent, View root)
    {
        // Three slots are the root plus two ids. This count must grow whenever an id is added to
        // the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public LoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Slot 1 is cast to ProgressBar and slot 2 to TextView. If the layout holds other view
        // types there, a ClassCastException is thrown here.
        super(bindingComponent, root, 0, (ProgressBar) bindings[1], (TextView) bindings[2]);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Clears the root's tag, then stores this binding on the root for later lookup.
        setRootTag(root);

        // Marks the binding dirty and requests its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any non-zero value, whether -1 or 1, counts as pending.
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
        // Every id is reported as set, but there is no field to hold the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Clearing the flag under the same lock keeps it consistent with invalidateAll calls
            // from other threads.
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
