/*
 * Abstract base for a channel row binding that keeps final references to its name, duration and
 * play count texts and its placeholder and start-play images. A subclass supplies the views in
 * this constructor order, and ViewDataBinding handles the rest.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ChannelItemBinding extends ViewDataBinding {
  public final TextView channelName;

  public final TextView duration;

  public final ImageView placeholder;

  public final TextView playCount;

  public final ImageView startPlay;

  public ChannelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView channelName, TextView duration, ImageView placeholder, TextView playCount,
      ImageView startPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelName = channelName;
    this.duration = duration;
    this.placeholder = placeholder;
    this.playCount = playCount;
    this.startPlay = startPlay;
  }
}
