/*
 * Holds the seven views of a channel row and the Content currently bound for its subclass. The
 * constructor only stores the views it receives, so the subclass decides which mapped slot feeds
 * each one. mContent is written by the subclass's setter and read during executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.GifView;
import com.zalsaro.network.bean.ChannelRelatedInfo;

public abstract class ChannelItemBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView episode;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final GifView playingImg;

  @NonNull
  public final RoundedImageView poster;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Null until a Content is set; until then the title binding writes null text.
   */
  public ChannelRelatedInfo.Content mContent;

  public ChannelItemBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView duration, @NonNull TextView episode,
      @NonNull ImageView playIcon, @NonNull GifView playingImg, @NonNull RoundedImageView poster,
      @NonNull TextView title, @NonNull TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.duration = duration;
    this.episode = episode;
    this.playIcon = playIcon;
    this.playingImg = playingImg;
    this.poster = poster;
    this.title = title;
    this.type = type;
  }
}
