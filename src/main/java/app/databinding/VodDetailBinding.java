/*
 * Binds the header of a video detail screen: fourteen views are located in the root
 * ConstraintLayout and passed to the VodDetailsBinding3 parent, and a ContentInfo supplies the
 * name and description texts. setContentInfo stores the info, sets dirty bit 1, notifies observers
 * and schedules a rebind; invalidateAll sets bit 2. executeBindings takes and clears the flags
 * under the lock and, when either bit is set, writes the info's name into titleText and its
 * description into genreText, or null into both when no info is set.
 */
package app.databinding;

import com.zalsaro.home.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsaro.common.BR;

import com.tellato.elrefen.weight.EasyCheckbox;
import com.zalsaro.common.views.MarqueeTextView;
import com.zalsaro.common.views.StarBar;
import com.zalsaro.network.bean.VodDetailsData;

public class VodDetailBinding extends VodDetailsBinding3
{

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are absent from this map; they hold the two views that receive text and
        // are found by mapBindings without an id entry.
        sViewsWithIds.put(R.id.collectView, 3);
        sViewsWithIds.put(R.id.rating_container, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.videoTag, 6);
        sViewsWithIds.put(R.id.seriesTag, 7);
        sViewsWithIds.put(R.id.ageTag, 8);
        sViewsWithIds.put(R.id.onyear, 9);
        sViewsWithIds.put(R.id.categoryRecyclerView, 10);
        sViewsWithIds.put(R.id.startsTitle, 11);
        sViewsWithIds.put(R.id.artist_recycler_view, 12);
        sViewsWithIds.put(R.id.storyline, 13);
    }
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public VodDetailBinding(DataBindingComponent component, View view)
    {
        // A 14-slot array: slot 0 is the root, slots 1 and 2 are the text views, and slots 3 to 13
        // come from sViewsWithIds.
        this(component, view, mapBindings(component, view, 14, sIncludes, sViewsWithIds));
    }

    public VodDetailBinding(DataBindingComponent component, View view, Object bindings[])
    {
        // Each cast must match the view type at its slot; for example slot 3 (collectView) is the
        // EasyCheckbox and slot 5 (rating_bar) is the StarBar.
        super(component, view, 0, (TextView)bindings[8], (RecyclerView) bindings[12], (TextView)bindings[2], (RecyclerView)bindings[10], (EasyCheckbox)bindings[3], (TextView) bindings[9], (StarBar)bindings[5], (LinearLayout)bindings[4], (TextView)bindings[7], (TextView) bindings[11], (TextView) bindings[13], (MarqueeTextView)bindings[1], (LinearLayout)bindings[6]);
        dirtyFlags = -1L;
        // Clears the tags that mapBindings read on the text views and the root, before setRootTag
        // stores this binding on the root.
        genreText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setContentInfo(VodDetailsData.ContentInfo contentInfo) {
        this.mContentInfo = contentInfo;
        synchronized (this) {
            // ORed in, so a still-pending invalidate-all bit 2 survives.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.contentInfo);
        super.requestRebind();
    }

    @Override
    public void executeBindings()
    {
        String description = null;
        long dirty = 0l;
        synchronized (this) {
            dirty = dirtyFlags;
            // Clearing inside the lock means a setContentInfo during the pass sets a fresh flag
            // for the next pass.
            dirtyFlags = 0l;
        }
        String contentDescription;
        String name;
        VodDetailsData.ContentInfo currentInfo = mContentInfo;
        // Mask 3 joins bit 1 (content info set) and bit 2 (invalidateAll); e.g. right after
        // construction dirty is 2, changed is 2, and both views are written, with null if no info
        // is set.
        long changed = dirty & 3l;
        if (changed != 0l) {
            if (currentInfo != null) {
                name = currentInfo.getName();
                contentDescription = currentInfo.getDescription();
            } else {
                contentDescription = null;
                name = null;
            }
            description = contentDescription;
        } else {
            name = null;
        }
        // With no relevant bit set, the views are left as they are rather than cleared.
        if (changed != 0l) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(genreText, description);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, name);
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
            dirtyFlags = 2l;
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
        boolean handled = true;
        // Only BR.contentInfo is accepted; any other id returns false.
        if (BR.contentInfo == variableId) {
            setContentInfo((VodDetailsData.ContentInfo) variable);
        } else {
            handled = false;
        }
        return handled;
    }
}
