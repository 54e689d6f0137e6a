/*
 * Binds one event to its list item. setEvent stores the event and marks it dirty; executeBindings
 * later copies the title into the title view and shows the badge only when the event's show status
 * is "2". Flag bit 1 means the event changed and bit 2 means a full invalidate, and either one
 * triggers the same update. poster and time are located by id but receive no data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.BR;
import com.zalsaro.home.R;

public class EventItemBindingImpl extends EventItemBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Only poster and time are mapped by id. Slots 0 to 2 (card, title, badge) are found by
        // their binding tags instead.
        viewsWithIds.put(R.id.poster, 3);
        viewsWithIds.put(R.id.time, 4);
    }

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to bit 2.
     */
    public long pendingFlags = -1L;

    public EventItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent, root, 5, includes, viewsWithIds));
    }

    public EventItemBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // The superclass order is badge, poster, time, title, so the slots read are 2, 3, 4 and 1
        // in that sequence.
        super(
                bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[1]);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags that marked these views during mapping, now that the views are held in
        // fields.
        this.cardView.setTag(null);
        this.badge.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is rejected with false, and no state changes.
        if (BR.event == variableId) {
            setEvent((com.zalsaro.network.bean.event.EventListData.EventData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.zalsaro.network.bean.event.EventListData.EventData Event) {
        this.mEvent = Event;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are taken and cleared in one locked step. A setEvent that arrives during the pass
        // sets a fresh bit and asks for another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        int eventShowStatusEquals2BadgeAndroidVisibil = 0;
        boolean eventShowStatusEquals2 = false;
        java.lang.String eventTitle = null;
        com.zalsaro.network.bean.event.EventListData.EventData event = this.mEvent;
        java.lang.String eventShowStatus = null;

        // Mask 0x3 covers both the event bit and the invalidate bit. Example: after construction
        // the flags are 2; setEvent adds 1, making 3; 3 & 3 is nonzero, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null event leaves both title and status null, so the title is cleared and the
                // badge hidden.
                if (event != null) {
                    // read event.title
                    eventTitle = event.getTitle();
                    // read event.showStatus
                    eventShowStatus = event.getShowStatus();
                }

                // equals is called only on a non-null status, so a null status stays false instead
                // of throwing.
                if (eventShowStatus != null) {
                    // read event.showStatus.equals("2")
                    eventShowStatusEquals2 = eventShowStatus.equals("2");
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(eventShowStatusEquals2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read event.showStatus.equals("2") ? View.VISIBLE : View.GONE
                eventShowStatusEquals2BadgeAndroidVisibil = eventShowStatusEquals2 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility and text depend on the same bits and are always written together.
            this.badge.setVisibility(eventShowStatusEquals2BadgeAndroidVisibil);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, eventTitle);
        }
    }

}
