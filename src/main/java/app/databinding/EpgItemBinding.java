/*
 * Binds one EPG schedule row: seven views are located by id and passed to the
 * ChannelEpgItemBinding parent, and the row's schedule and view holder can be supplied through
 * setVariable. The setters only store their values; executeBindings does not read them, so a bind
 * pass just clears the dirty flag. Construction ends with invalidateAll, which marks the binding
 * dirty and asks for a rebind.
 */
package app.databinding;

import com.zalsaro.home.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.BR;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zalsaro.common.views.MarqueeTextView;
import com.zalsaro.network.bean.ChannelEpgListData;

public class EpgItemBinding extends ChannelEpgItemBinding
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.info, 2);
        sViewsWithIds.put(R.id.epgState, 3);
        sViewsWithIds.put(R.id.recordStatus, 4);
        sViewsWithIds.put(R.id.epg_state_icon, 5);
        sViewsWithIds.put(R.id.time, 6);
    }
    public long dirtyFlags;

    public EpgItemBinding(DataBindingComponent component, View view)
    {
        // The array has 7 slots: slot 0 is the root RelativeLayout and slots 1 to 6 are the views
        // listed in sViewsWithIds.
        this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
    }

    public EpgItemBinding(DataBindingComponent component, View view, Object bindings[])
    {
        // Casts follow the slot numbers in sViewsWithIds, not the parent's parameter order; for
        // example slot 3 (epgState) is the LinearLayout passed first, and slot 0 (the root) is
        // passed as the RelativeLayout.
        super(component, view, 0, (LinearLayout) bindings[3], (ImageView) bindings[5], (MarqueeTextView) bindings[2], (ImageView) bindings[4], (RelativeLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[1]);
        dirtyFlags = -1L;
        scheduleContainer.setTag(null);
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
            // Uses the value 4 as the invalidate-all flag; any non-zero value makes
            // hasPendingBindings return true until executeBindings resets it to 0.
            dirtyFlags = 4l;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    public void setSchedule(ChannelEpgListData.Schedule schedule)
    {
        // Stores the schedule without touching dirtyFlags or calling requestRebind, so setting it
        // starts no bind pass.
        this.mSchedule = schedule;
    }

    public void setViewHolder(BaseViewHolder holder)
    {
        mViewHolder = holder;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean handled = true;
        // Routes by BR id; any id other than schedule and viewHolder returns false, telling the
        // caller the variable was not taken.
        if (BR.schedule == variableId)
        {
            setSchedule((ChannelEpgListData.Schedule) variable);
        } else if (BR.viewHolder == variableId)
        {
            setViewHolder((BaseViewHolder) variable);
        } else
        {
            handled = false;
        }
        return handled;
    }
}
