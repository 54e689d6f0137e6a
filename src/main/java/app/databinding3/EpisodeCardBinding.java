/*
 * Holds the episode card layout's root LinearLayout, poster image and title text as final fields,
 * set once in the constructor after ViewDataBinding receives the root view.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.MarkedImageView;

public abstract class EpisodeCardBinding extends ViewDataBinding {

  public final LinearLayout rootLayout;

  public final MarkedImageView posterImage;

  public final TextView titleView;

  public EpisodeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, MarkedImageView posterImage, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.posterImage = posterImage;
    this.titleView = titleView;
  }
}
