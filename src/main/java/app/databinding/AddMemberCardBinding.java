/*
 * Binds a card layout that holds one image view: the root CardView and the image found by its id
 * are pulled out of the view tree once in the constructor and handed to the ImageItemBinding
 * parent. The layout binds no variables, so the dirty flag only records that a bind pass is
 * pending, and executeBindings clears it without writing anything to the views.
 */
package app.databinding;

import com.zalsaro.home.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class AddMemberCardBinding extends ImageItemBinding
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the mapped array is the addMember view, which the second constructor casts to
        // ImageView; slot 0 is always the root.
        sViewsWithIds.put(R.id.addMember, 1);
    }
    public final CardView cardView;
    public long dirtyFlags;

    public AddMemberCardBinding(DataBindingComponent component, View view)
    {
        // mapBindings walks the view tree and fills a 2-slot array: slot 0 gets the root and slot
        // 1 gets the view with id addMember.
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    public AddMemberCardBinding(DataBindingComponent component, View view, Object bindings[])
    {
        super(component, view, 0, (ImageView) bindings[1]);
        dirtyFlags = -1L;
        cardView = (CardView) bindings[0];
        // Clearing the root's layout tag before setRootTag lets the root carry this binding as its
        // tag instead.
        cardView.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with the single bit 1 and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this) {
            dirtyFlags = 0l;
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (dirtyFlags != 0l)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        return true;
    }
}
