/*
 * Binds an event's details to a screen that includes a shared toolbar layout as a nested binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * toolbar, and toolbar changes come back through onFieldChange as flag 0x1. setEventDetails stores
 * the details and sets 0x2. executeBindings reads the effective time, description and expired
 * time, formats both times as yyyy-MM-dd with DateUtils.convertLongToTime, writes three text
 * views, and then runs the toolbar's bindings. Flags are read and cleared under the binding's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.common.util.DateUtils;
import com.zalsaro.home.R;
import com.zalsaro.network.bean.event.EventDetailsData;

import com.zalsaro.common.BR;

public class EventDetailsBindingImpl extends EventDetailsBindingBase  {

    /**
     * Uses nine slots in total. The root at index 0 includes common_toolbar_normal, and that
     * layout's binding is placed in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"common_toolbar_normal"}, new int[] {4}, new int[] {com.zalsaro.common.R.layout.common_toolbar_normal});
        // Views found by id take slots 5 to 8. Slots 1 to 3 are the tagged text views that
        // executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.effective_title, 5);
        sViewsWithIds.put(R.id.expire_title, 6);
        sViewsWithIds.put(R.id.poster, 7);
        sViewsWithIds.put(R.id.tv_join, 8);
    }
    // views
    public final LinearLayout container;

    public EventDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public EventDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar binding, which is the id that
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (ImageView) bindings[7]
            , (CommonToolbarNormalBinding) bindings[4]
            , (TextView) bindings[8]
            );
        this.effectiveTimeText.setTag(null);
        this.descriptionText.setTag(null);
        this.expireTimeText.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x4, which passes the 0x6 mask. The toolbar is
                // invalidated as well, so both rebuild on the next pass.
                mDirtyFlags = 0x4L;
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
        // Pending work in the toolbar also counts, so this returns true until the nested binding
        // has run too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.eventDetails is accepted, and any other id returns false.
        if (BR.eventDetails == variableId) {
            setEventDetails((EventDetailsData.EventDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(owner);
    }

    @Override
    public void setEventDetails(EventDetailsData.EventDetails eventDetails) {
        // Overrides the base setter and writes the inherited eventDetails field. Bit 0x2 is OR-ed
        // so any pending 0x4 survives.
        this.eventDetails = eventDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.eventDetails);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((CommonToolbarNormalBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChanged(CommonToolbarNormalBinding Toolbar, int fieldId) {
        // Only a change to the whole toolbar binding (BR._all) sets 0x1. Any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DateUtilsconvertLongToTimeEventDetailsGeteffectiveTime = null;
        java.lang.String eventDetailsDescription = null;
        java.lang.String DateUtilsconvertLongToTimeEventDetailsGetexpiredTime = null;
        com.zalsaro.network.bean.event.EventDetailsData.EventDetails eventDetails = this.eventDetails;
        long eventDetailsEffectiveTime = 0;
        long eventDetailsExpiredTime = 0;

        // Mask 0x6 covers eventDetails (0x2) and full rebind (0x4) but not the toolbar bit 0x1.
        // For example, flags of 0x1 after a toolbar change give 0x1 & 0x6 = 0, so the text views
        // are left alone and only the toolbar is rebound below.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null eventDetails leaves the description null and both times at 0, and those
                // zeros are still passed to convertLongToTime.
                if (eventDetails != null) {
                    // read eventDetails.effectiveTime
                    eventDetailsEffectiveTime = eventDetails.getEffectiveTime();
                    // read eventDetails.description
                    eventDetailsDescription = eventDetails.getDescription();
                    // read eventDetails.expiredTime
                    eventDetailsExpiredTime = eventDetails.getExpiredTime();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    // read DateUtils.convertLongToTime(eventDetails.getEffectiveTime(), "yyyy-MM-dd")
                    DateUtilsconvertLongToTimeEventDetailsGeteffectiveTime = DateUtils.convertLongToTime(eventDetailsEffectiveTime, "yyyy-MM-dd");
                    // read DateUtils.convertLongToTime(eventDetails.getExpiredTime(), "yyyy-MM-dd")
                    DateUtilsconvertLongToTimeEventDetailsGetexpiredTime = DateUtils.convertLongToTime(eventDetailsExpiredTime, "yyyy-MM-dd");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.effectiveTimeText, DateUtilsconvertLongToTimeEventDetailsGeteffectiveTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, eventDetailsDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireTimeText, DateUtilsconvertLongToTimeEventDetailsGetexpiredTime);
        }
        // Runs after this binding's own writes, whatever the flags were, and lets the toolbar
        // execute its own pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): eventDetails
        flag 2 (0x4L): null
    flag mapping end*/
}
