/*
 * Declares the view holder for an event list item: badge and poster images, time and title texts,
 * and the event being shown, with setEvent left abstract for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.event.EventListData;

public abstract class EventItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView badge;

    @NonNull
    public final ImageView poster;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * EventItemBindingImpl reads this field when it applies its bindings; it stays null until
     * setEvent is called.
     */
    public EventListData.EventData mEvent;

    public EventItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull ImageView badge, @NonNull ImageView poster, @NonNull TextView time, @NonNull TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.poster = poster;
        this.time = time;
        this.title = title;
    }

    public abstract void setEvent(@Nullable EventListData.EventData data);
}
