/*
 * Abstract binding for one entry of a browse-history list. It carries the current
 * WeMediaHistoryData.Browse item as a variable and final references to the avatar, poster, cover
 * icon, GIF view, check box and four text views. Subclasses resolve the views, pass them by
 * position and implement setBrowse, the hook for filling the row from an item.
 */
package tablet.mine.binding;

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

public abstract class BaseWeMediaHistoryItemBinding extends ViewDataBinding {
  // variables
  public WeMediaHistoryData.Browse browse;

  // views
  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView channelText;

  @NonNull
  public final TextView episodeText;

  @NonNull
  public final ImageView coverIcon;

  @NonNull
  public final TextView progressTimeText;

  @NonNull
  public final GifView gifView;

  @NonNull
  public final RoundedImageView posterImage;

  @NonNull
  public final TextView timeText;

  /**
   * The two RoundedImageView parameters and the four TextView parameters share types, so a
   * misordered call still compiles; position alone decides which widget each field holds.
   */
  public BaseWeMediaHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, CheckBox checkbox, TextView channelText, TextView episodeText,
      ImageView coverIcon, TextView progressTimeText, GifView gifView, RoundedImageView posterImage,
      TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.checkbox = checkbox;
    this.channelText = channelText;
    this.episodeText = episodeText;
    this.coverIcon = coverIcon;
    this.progressTimeText = progressTimeText;
    this.gifView = gifView;
    this.posterImage = posterImage;
    this.timeText = timeText;
  }

  public abstract void setBrowse(@Nullable WeMediaHistoryData.Browse value);
}
