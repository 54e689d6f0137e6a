/*
 * Binds a list screen made of an included toolbar layout, a swipe-refresh container and a
 * RecyclerView under a ConstraintLayout root. The included toolbar has its own binding, which this
 * class nests: invalidation, pending checks, bind passes and the lifecycle owner are all forwarded
 * to it, so the pair acts as one binding. Bit 1 of dirtyFlags marks a toolbar change and bit 2 a
 * full invalidation; executeBindings clears both and then runs the toolbar's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.BR;

import com.zalsaro.common.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.common.views.SwipeRefreshLayout;

public class ListFragmentBinding extends SwipeRecyclerBindingBase
{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static
    {
        // The includes table covers all 4 slots; entry 0 says the root contains the
        // common_toolbar_normal layout, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {
                "common_toolbar_normal"
        }, new int[] {
                1
        }, new int[] {
                R.layout.common_toolbar_normal
        });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public ListFragmentBinding(DataBindingComponent component, View view)
    {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public ListFragmentBinding(DataBindingComponent component, View view, Object bindings[])
    {
        // localFieldCount is 1 because the toolbar binding is the one observed field, numbered 0
        // in onFieldChange.
        super(component, view, 1, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2], (CommonToolbarNormalBinding)bindings[1]);
        dirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
        // handled through this binding.
        setContainedBinding(toolbarBinding);
        setRootTag(view);
        invalidateAll();
    }

    public final boolean onChangeToolbarBinding(CommonToolbarNormalBinding binding, int fieldId)
    {
        // Only a whole-object change (BR._all) of the toolbar binding counts; any other field id
        // returns false and leaves dirtyFlags as it was.
        if (fieldId == BR._all)
        {
            synchronized (this) {
                dirtyFlags |= 1l;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this) {
            dirtyFlags = 0l;
        }
        // The nested toolbar binding's pending work runs in the same pass as this one.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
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
        // Pending work in the toolbar binding counts as pending here even when this binding's own
        // flags are zero.
        if (toolbarBinding.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            dirtyFlags = 2l;
        }
        // The toolbar is invalidated too, so a full rebind refreshes both layouts.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                return onChangeToolbarBinding((CommonToolbarNormalBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding keeps its own lifecycle owner, so it is given the same one here.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        return true;
    }
}
