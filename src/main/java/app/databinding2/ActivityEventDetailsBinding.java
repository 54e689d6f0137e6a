/*
 * Holds the eight views of an event details layout and one bindable EventDetails variable, mEvent.
 * getEvent returns that field, and the abstract setEvent is left to the subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalsaro.network.bean.event.EventDetailsData;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that EventDetailBinding binds, in the order its constructor passes them.
 */
public abstract class ActivityEventDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView effectiveTitle;
    @NonNull
    public final TextView effectiveDateText;
    @NonNull
    public final TextView descriptionText;
    /**
     * titleText is a plain TextView here, not an included toolbar binding as in
     * EventDetailsBindingBase.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView expireTitle;
    @NonNull
    public final TextView expireDateText;
    @NonNull
    public final ImageView poster;
    /**
     * tvJoin is a TextView, and no click handling is set on it in this class.
     */
    @NonNull
    public final TextView tvJoin;

    /**
     * Nothing in this class assigns mEvent, so getEvent returns null until a subclass does.
     */
    @Bindable
    protected EventDetailsData.EventDetails mEvent;

    /**
     * The first six parameters are all TextViews, so swapping two of them still compiles and binds
     * the wrong text.
     */
    public ActivityEventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView effectiveTitle, TextView effectiveDateText, TextView descriptionText, TextView titleText, TextView expireTitle, TextView expireDateText, ImageView poster, TextView tvJoin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.effectiveTitle = effectiveTitle;
        this.effectiveDateText = effectiveDateText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.expireTitle = expireTitle;
        this.expireDateText = expireDateText;
        this.poster = poster;
        this.tvJoin = tvJoin;
    }


    public abstract void setEvent(@Nullable EventDetailsData.EventDetails event);

    @Nullable
    public EventDetailsData.EventDetails getEvent() {
        return mEvent;
    }

}
