/*
 * Holds final references to the poster image and three text views of an episode list item. The
 * constructor sets them once from views a subclass finds and passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class EpisodeItemBinding extends ViewDataBinding {
  public final TextView episode;

  public final TextView number;

  public final RoundedImageView poster;

  public final TextView title;

  public EpisodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView episode, TextView number, RoundedImageView poster, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episode = episode;
    this.number = number;
    this.poster = poster;
    this.title = title;
  }
}
