/*
 * Holds the nine views of one layout (two RoundedImageViews, a CheckBox, a GifView, an ImageView
 * and four TextViews) plus a nullable browse variable of type WeMediaHistoryData.Browse. It adds
 * no setter or rebinding logic, so a subclass must supply the ViewDataBinding methods that turn
 * data into view content.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.GifView;
import com.zalsaro.network.bean.WeMediaHistoryData;

public abstract class AbstractWatchHistoryItemBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RoundedImageView coverImage;
  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final TextView durationText;
  @NonNull
  public final TextView episodeText;
  @NonNull
  public final ImageView playingImage;
  @NonNull
  public final TextView channelNameText;
  @NonNull
  public final GifView playingGif;
  @NonNull
  public final RoundedImageView coverImageSecondary;
  @NonNull
  public final TextView nameText;
  // variables
  @Nullable
  public WeMediaHistoryData.Browse browse;

  /**
   * View parameters are assigned by name. The browse field is not a parameter and stays null after
   * construction, and this class declares no setter for it.
   */
  public AbstractWatchHistoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull RoundedImageView coverImage, @NonNull CheckBox checkBox,
      @NonNull TextView durationText, @NonNull TextView episodeText,
      @NonNull ImageView playingImage, @NonNull TextView channelNameText,
      @NonNull GifView playingGif, @NonNull RoundedImageView coverImageSecondary,
      @NonNull TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.checkBox = checkBox;
    this.durationText = durationText;
    this.episodeText = episodeText;
    this.playingImage = playingImage;
    this.channelNameText = channelNameText;
    this.playingGif = playingGif;
    this.coverImageSecondary = coverImageSecondary;
    this.nameText = nameText;
  }
}
