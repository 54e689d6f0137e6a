/*
 * Keeps typed references to the episode item's four views: the episode label, root layout, poster
 * image and title. They are assigned once in the constructor, after the base binding has been set
 * up with the root view.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.MarkedImageView;

public abstract class EpisodeItemBinding extends ViewDataBinding {

  public final TextView episodeView;

  public final LinearLayout rootLayout;

  public final MarkedImageView posterImage;

  public final TextView titleView;

  public EpisodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView episodeView, LinearLayout rootLayout, MarkedImageView posterImage,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episodeView = episodeView;
    this.rootLayout = rootLayout;
    this.posterImage = posterImage;
    this.titleView = titleView;
  }
}
