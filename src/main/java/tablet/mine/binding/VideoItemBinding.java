/*
 * Holds the views of a video list item: a selection checkbox, a poster with a play button and
 * duration, a title, an account name, a comment count, a time text and a divider view. There are
 * no variables, so any data shown in these views has to be written to them directly.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class VideoItemBinding extends ViewDataBinding {
  public final TextView accountName;

  public final CheckBox checkbox;

  public final TextView commentCount;

  public final TextView duration;

  public final View line;

  public final ImageView playButton;

  public final RoundedImageView poster;

  /**
   * The item's top-level layout, slot 0 in VideoItemBindingImpl.
   */
  public final LinearLayout root;

  public final TextView time;

  public final TextView title;

  /**
   * The parameter order must match the casts in VideoItemBindingImpl's constructor. The six
   * TextView parameters can be swapped without a compile error.
   */
  public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountName, CheckBox checkbox, TextView commentCount, TextView duration, View line,
      ImageView playButton, RoundedImageView poster, LinearLayout root, TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountName = accountName;
    this.checkbox = checkbox;
    this.commentCount = commentCount;
    this.duration = duration;
    this.line = line;
    this.playButton = playButton;
    this.poster = poster;
    this.root = root;
    this.time = time;
    this.title = title;
  }
}
