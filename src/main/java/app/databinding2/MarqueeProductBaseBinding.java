/*
 * Holds the name, title, poster image and buy button views of a product item for a concrete
 * binding to fill in. nameText and titleText are both MarqueeTextView and come first and second in
 * the constructor, so swapping them at a call site compiles but shows text in the wrong view.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.MarqueeTextView;

public abstract class MarqueeProductBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button buyButton;

  @NonNull
  public final MarqueeTextView nameText;

  @NonNull
  public final RoundedImageView posterImage;

  @NonNull
  public final MarqueeTextView titleText;

  public MarqueeProductBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MarqueeTextView nameText, MarqueeTextView titleText, RoundedImageView posterImage,
      Button buyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyButton = buyButton;
    this.nameText = nameText;
    this.posterImage = posterImage;
    this.titleText = titleText;
  }
}
