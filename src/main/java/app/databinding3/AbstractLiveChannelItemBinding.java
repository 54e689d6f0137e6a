/*
 * Holds the poster, name and playing indicator views of a live-channel row, along with its content
 * field. Subclasses must supply setContent, which is the way new row data reaches the binding.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.GifView;
import com.zalsaro.common.views.RoundImageView;
import com.zalsaro.network.bean.FavoritesLiveChannel;

public abstract class AbstractLiveChannelItemBinding extends ViewDataBinding {
  public final RoundImageView poster;

  public final TextView channelName;

  public final GifView playingImage;

  // variables
  public FavoritesLiveChannel.Content content;

  /**
   * The three views are stored as passed. The content field stays null until setContent assigns
   * it.
   */
  public AbstractLiveChannelItemBinding(Object bindingcomponent, View rootView, int localFieldCount, RoundImageView poster,
      TextView channelName, GifView playingImage) {
    super(bindingcomponent, rootView, localFieldCount);
    this.poster = poster;
    this.channelName = channelName;
    this.playingImage = playingImage;
  }

  /**
   * In LiveChannelItemBinding this stores the value, marks it dirty and requests a rebind. Null is
   * accepted.
   */
  public abstract void setContent(@Nullable FavoritesLiveChannel.Content content);
}
