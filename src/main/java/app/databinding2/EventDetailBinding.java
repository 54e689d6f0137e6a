/*
 * Binds an event detail object to four text views under a root LinearLayout with an included
 * toolbar. setEvent, or setVariable with BR.event, stores the event, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the lock. When either bit is set, it reads the title, the description and the effective and
 * expired times from the event, formats both times with DateUtils as yyyy-MM-dd, and writes the
 * four strings to the text views. The toolbar's bindings then run, and invalidation, pending
 * checks and the lifecycle owner are forwarded to the toolbar.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.alnora.mobile.mine.R;
import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.common.util.DateUtils;
import com.zalsaro.network.bean.event.EventDetailsData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalsaro.common.BR;

public class EventDetailBinding extends ActivityEventDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CommonToolbarNormalBinding toolbar;
    @NonNull
    public final LinearLayout mboundView0;

    static {
        // Ten slots: 0 is the root, 1 to 4 are views written by executeBindings, 5 is the included
        // toolbar, and 6 to 9 are views looked up only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 0 includes common_toolbar_normal, and its binding goes into slot 5.
        sIncludes.setIncludes(0, new String[]{"common_toolbar_normal"},
                new int[]{5}, new int[]{com.zalsaro.common.R.layout.common_toolbar_normal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.effective_title, 6);
        sViewsWithIds.put(R.id.expire_title, 7);
        sViewsWithIds.put(R.id.poster, 8);
        sViewsWithIds.put(R.id.tv_join, 9);
    }
    public EventDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public EventDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views positionally, mixing bound slots (1 to 4) with id-only
        // slots (6 to 9), so this order must match its parameter list.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            );
        // The four text views written by executeBindings have their binding tags cleared once they
        // are mapped.
        this.effectiveDateText.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.expireDateText.setTag(null);
        this.toolbar = (CommonToolbarNormalBinding) bindings[5];
        // Makes the toolbar a contained binding so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 on its own forces a full rebind. It also overwrites a pending 0x1, which
                // changes nothing because the mask in executeBindings tests both bits.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work also counts, since executeBindings runs it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.event is accepted; any other id returns false, telling the caller that this
            // layout has no such variable.
            if (BR.event == variableId) {
                setEvent((EventDetailsData.EventDetails) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable EventDetailsData.EventDetails Event) {
        // The value is stored in the inherited mEvent before the flag is set, so the rebind that
        // the flag triggers reads the new value.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding, then schedules executeBindings.
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock. A setEvent arriving after this point sets
            // the flag again and requests another pass, so its value is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setEvent the flags are 0x1, and after invalidateAll they are 0x2; 0x3 &
        // either value is non-zero, so both cases refresh all four views.
        long dirtyFlagsOrMask = 0x3L & dirtyFlags;
        long eventExpiredTime = 0;
        long eventEffectiveTime = 0;
        java.lang.String eventEffectiveTimeStringyyyyMMdd = null;
        java.lang.String eventDescription = null;
        java.lang.String eventTitle = null;
        java.lang.String eventExpiredTimeStringyyyyMMdd = null;
        EventDetailsData.EventDetails event = mEvent;

        if ((dirtyFlagsOrMask != 0)) {



                // With a null event the times stay 0 and the strings stay null. The title and
                // description views then receive null, and the date strings come from formatting
                // 0.
                if (event != null) {
                    // read event.expiredTime
                    eventExpiredTime = event.getExpiredTime();
                    // read event.effectiveTime
                    eventEffectiveTime = event.getEffectiveTime();
                    // read event.description
                    eventDescription = event.getDescription();
                    // read event.title
                    eventTitle = event.getTitle();
                }


                // read DateUtils.convertLongToTime(event.effectiveTime,"yyyy-MM-dd")
                eventEffectiveTimeStringyyyyMMdd = DateUtils.convertLongToTime(eventEffectiveTime, "yyyy-MM-dd");
                // read DateUtils.convertLongToTime(event.expiredTime,"yyyy-MM-dd")
                eventExpiredTimeStringyyyyMMdd = DateUtils.convertLongToTime(eventExpiredTime, "yyyy-MM-dd");
        }
        if ((dirtyFlagsOrMask != 0)) {

            TextViewBindingAdapter.setText(this.effectiveDateText, eventEffectiveTimeStringyyyyMMdd);
            TextViewBindingAdapter.setText(this.descriptionText, eventDescription);
            TextViewBindingAdapter.setText(this.titleText, eventTitle);
            TextViewBindingAdapter.setText(this.expireDateText, eventExpiredTimeStringyyyyMMdd);
        }
        // Runs the toolbar's pending bindings whether or not this binding's own flags were set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
