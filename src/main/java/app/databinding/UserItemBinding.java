/*
 * Binds a user row: a LinearLayout root with an avatar image, a name text and an office text,
 * found by id and handed to the UserAvatarItemBinding parent. No variables are bound, so the dirty
 * flag only tracks that a pass is pending; executeBindings clears it and leaves the views
 * unchanged.
 */
package app.databinding;

import com.zalsaro.home.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public class UserItemBinding extends UserAvatarItemBinding
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.office, 3);
    }
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public UserItemBinding(DataBindingComponent component, View view)
    {
        // 4 slots: slot 0 is the root, then avatar, name and office fill slots 1 to 3 as listed in
        // sViewsWithIds.
        this(component, view, mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    public UserItemBinding(DataBindingComponent component, View view, Object bindings[])
    {
        // Slot numbers here must match sViewsWithIds: if the two disagree, a cast fails with
        // ClassCastException or the wrong view is stored.
        super(component, view, 0, (RoundedImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Replaces the -1 set above with the single bit 1 and schedules the first pass.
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
        // Every variable id is reported as handled, although nothing is stored.
        return true;
    }
}
