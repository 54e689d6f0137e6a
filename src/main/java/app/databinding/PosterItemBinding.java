/*
 * Holds the views of one poster item: a marked image, the root constraint layout, a rounded poster
 * image and a title text view. The root layout is exposed here as a field, so the implementing
 * class needs no separate reference to it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.MarkedImageView;
import com.zalsaro.common.views.RoundImageView;

public abstract class PosterItemBinding extends ViewDataBinding {

  public final MarkedImageView markedImage;

  public final ConstraintLayout rootLayout;

  public final RoundImageView posterImage;

  public final TextView titleText;

  public PosterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarkedImageView markedImage, ConstraintLayout rootLayout, RoundImageView posterImage,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.markedImage = markedImage;
    this.rootLayout = rootLayout;
    this.posterImage = posterImage;
    this.titleText = titleText;
  }
}
