/*
 * Base for an event list item that stores typed references to a poster image, a status icon, a
 * time text and a title text, plus the event currently bound. Subclasses supply the views and
 * implement setEvent to store the event and schedule the rebind that fills the views.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.event.EventListData;

public abstract class EventItemBaseBinding extends ViewDataBinding {
  /**
   * May be null; EventItemBinding's executeBindings treats null as no title and a hidden icon.
   */
  public EventListData.EventData mEvent;

  @NonNull

  public final ImageView poster;

  @NonNull

  public final ImageView statusIcon;

  @NonNull

  public final TextView time;

  @NonNull

  public final TextView title;

  /**
   * statusIcon comes before poster in the parameters, although the fields are declared the other
   * way round.
   */
  public EventItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView statusIcon, ImageView poster, TextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.poster = poster;
    this.statusIcon = statusIcon;
    this.time = time;
    this.title = title;
  }

  public abstract void setEvent(@Nullable EventListData.EventData event);
}
