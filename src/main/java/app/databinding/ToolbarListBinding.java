/*
 * Binds a list screen with an included toolbar layout above a swipe-refresh container and a
 * RecyclerView, under a LinearLayout root. The toolbar binding is taken from slot 1 and kept in
 * this class's own field; invalidation, pending checks, bind passes and the lifecycle owner are
 * all passed on to it, so both act as one unit. Its own dirty state is a single bit that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.common.views.SwipeRefreshLayout;

public class ToolbarListBinding extends SwipeRecyclerFragmentBinding
{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static
    {
        // 4 slots in total; entry 0 records that the root includes common_toolbar_normal, whose
        // binding is placed in slot 1.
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

    public final LinearLayout rootLayout;
    public final CommonToolbarNormalBinding toolbarBinding;
    public long dirtyFlags;

    public ToolbarListBinding(DataBindingComponent component, View view)
    {
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public ToolbarListBinding(DataBindingComponent component, View view, Object bindings[])
    {
        // localFieldCount is 0: no field is observed, so onFieldChange has nothing to handle.
        super(component, view, 0, (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
        dirtyFlags = -1L;
        toolbarBinding = (CommonToolbarNormalBinding) bindings[1];
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(toolbarBinding);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings()
    {
        synchronized (this) {
            dirtyFlags = 0l;
        }
        // The included toolbar's pending bindings run in the same pass.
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
        // The toolbar's pending work counts here even when this binding's own flag is clear.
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
            dirtyFlags = 1l;
        }
        // The toolbar is invalidated too, so a full rebind covers its views as well.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own lifecycle owner, so it is given the same one.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        return true;
    }
}
