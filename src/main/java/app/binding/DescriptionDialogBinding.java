/*
 * Binds the description dialog layout to DescriptionDialogBaseBinding. A static table gives each
 * view id a slot, mapBindings fills an array with the root in slot 0 and the views after it, and
 * the constructor casts those slots into the base fields. No variables or observable fields are
 * bound. The dirty flag therefore only records whether a rebind was requested and has not yet run
 * through executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.R;

public class DescriptionDialogBinding extends DescriptionDialogBaseBinding
{

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootView;

    static
    {
        // Slots start at 1 because mapBindings keeps slot 0 for the root. R.id.desc lands in slot
        // 4 and becomes the description field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.disconnect, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until invalidateAll in the
     * constructor stores 1.
     */
    public long dirtyFlags = -1;

    public DescriptionDialogBinding(DataBindingComponent bindingComponent, View root)
    {
        // Six slots: the root plus the five ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public DescriptionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The arguments follow the base parameter order, so slots are taken out of sequence: 2
        // close, 4 description, 5 disconnect, 3 message, 1 title.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[3], (AppCompatTextView) bindings[1]);
        this.rootView = (ConstraintLayout) bindings[0];
        // Clears the root's own tag. setRootTag then attaches this binding to the root so it can
        // later be looked up from the view.
        this.rootView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1;
        }
        // The flag is set under the lock before the rebind is requested, so the pending check made
        // during that rebind sees it.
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
        // Reports success for any variable id, yet nothing is stored because the class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Only clears the flag. No view is written because nothing is bound, and
            // hasPendingBindings reads false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // With zero local fields, no observable is ever registered, so no change is handled.
        return false;
    }

}
