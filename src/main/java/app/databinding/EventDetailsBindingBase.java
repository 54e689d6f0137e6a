/*
 * Holds the event details views plus one nullable EventDetails variable. The subclass implements
 * setEventDetails, and getEventDetails returns whatever that subclass stored in the protected
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;
import com.zalsaro.network.bean.event.EventDetailsData;

/**
 * Views of the event details screen that EventDetailsBindingImpl binds, in the order its
 * constructor passes them.
 */
public abstract class EventDetailsBindingBase extends ViewDataBinding {

    /**
     * The effective and expire rows each pair a title TextView with a time TextView.
     */
    @NonNull
    public final TextView effectiveTitle;
    @NonNull
    public final TextView effectiveTimeText;
    @NonNull
    public final TextView expireTimeText;
    @NonNull
    public final TextView expireTitle;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ImageView poster;
    /**
     * Not a View but the nested binding of the included common toolbar, so the toolbar's own views
     * are reached through it.
     */
    @NonNull
    public final CommonToolbarNormalBinding toolbar;
    @NonNull
    public final TextView joinButton;

    /**
     * This class never writes the field, so getEventDetails returns null until a subclass assigns
     * it.
     */
    @Nullable
    protected EventDetailsData.EventDetails eventDetails;

    /**
     * The five leading parameters are all TextViews, so swapping two of them compiles without
     * error and binds the wrong text. The first three arguments go unchanged to ViewDataBinding.
     */
    public EventDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView effectiveTitle, TextView effectiveTimeText, TextView expireTimeText, TextView expireTitle
        , TextView descriptionText, ImageView poster, CommonToolbarNormalBinding toolbar, TextView joinButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.effectiveTitle = effectiveTitle;
        this.effectiveTimeText = effectiveTimeText;
        this.expireTimeText = expireTimeText;
        this.expireTitle = expireTitle;
        this.descriptionText = descriptionText;
        this.poster = poster;
        this.toolbar = toolbar;
        this.joinButton = joinButton;
    }

    public abstract void setEventDetails(@Nullable EventDetailsData.EventDetails eventDetails);

    @Nullable
    public EventDetailsData.EventDetails getEventDetails() {
        return eventDetails;
    }
}
