/*
 * Holds typed references to the views of a detail screen: title, description, time and status
 * texts, avatar, icon and cover images, a divider, a close button and a scroll container.
 * Subclasses locate these views and pass them to the constructor, which stores each one in a final
 * field so callers reach them without lookups. No data is bound here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBaseBinding extends ViewDataBinding {
  @NonNull

  public final ImageView avatar;

  @NonNull

  public final ImageButton closeButton;

  @NonNull

  public final TextView descText;

  @NonNull

  public final View divider;

  @NonNull

  public final ImageView icon;

  @NonNull

  public final ImageView coverImage;

  @NonNull

  public final NestedScrollView scrollView;

  @NonNull

  public final TextView statusText;

  @NonNull

  public final TextView timeText;

  @NonNull

  public final TextView titleText;

  /**
   * Parameter order differs from field order, and a subclass must follow this parameter order;
   * swapping two same-typed views such as titleText and descText would compile and assign the
   * wrong views silently.
   */
  public DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descText, ImageView avatar, ImageView icon, View divider,
      ImageButton closeButton, TextView timeText, TextView statusText, ImageView coverImage,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descText = descText;
    this.avatar = avatar;
    this.icon = icon;
    this.divider = divider;
    this.closeButton = closeButton;
    this.timeText = timeText;
    this.statusText = statusText;
    this.coverImage = coverImage;
    this.scrollView = scrollView;
  }
}
