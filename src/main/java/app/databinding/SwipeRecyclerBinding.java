/*
 * Binds a LinearLayout holding a swipe-refresh container and a RecyclerView, finding both by id
 * and handing them to the SwipeRecyclerActivityBinding parent. The layout has no variables or
 * observed fields, so the only state is a dirty flag that invalidateAll sets and executeBindings
 * clears; the pass itself writes nothing to the views.
 */
package app.databinding;

import com.zalsaro.home.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.views.SwipeRefreshLayout;

public class SwipeRecyclerBinding extends SwipeRecyclerActivityBinding
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public SwipeRecyclerBinding(DataBindingComponent component, View view)
    {
        // 3 slots: slot 0 is the root, slot 1 is swipe_layout and slot 2 is recycler_view,
        // matching sViewsWithIds.
        this(component, view, mapBindings(component, view, 3, sIncludes, sViewsWithIds));
    }

    public SwipeRecyclerBinding(DataBindingComponent component, View view, Object bindings[])
    {
        // Slot 2 is passed first because the parent takes the list before the refresh container.
        super(component, view, 0, (RecyclerView) bindings[2], (SwipeRefreshLayout) bindings[1]);
        // -1 marks every bit dirty until invalidateAll below narrows it to bit 1.
        dirtyFlags = -1L;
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
        // Reports every variable id as handled and stores nothing.
        return true;
    }
}
