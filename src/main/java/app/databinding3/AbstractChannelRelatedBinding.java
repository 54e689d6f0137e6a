/*
 * Keeps final references to the seven views of a channel-related item layout, plus a content field
 * for the item shown in them. Subclasses hand the already-located views to this constructor.
 * ViewDataBinding receives the binding component, root view and observed-field count, and each
 * view reference is kept as given.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.GifView;
import com.zalsaro.network.bean.ChannelRelatedInfo;

public abstract class AbstractChannelRelatedBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  public final ImageView icon;

  public final GifView gifImage;

  public final RoundedImageView roundImage;

  public final TextView ageView;

  public final TextView descriptionView;

  // variables
  public ChannelRelatedInfo.Content content;

  /**
   * The views are stored exactly as passed and none is checked for null. The content field stays
   * null until something assigns it.
   */
  public AbstractChannelRelatedBinding(Object bindingcomponent, View rootView, int localFieldCount,
      TextView titleView, TextView subtitleView, ImageView icon, GifView gifImage,
      RoundedImageView roundImage, TextView ageView, TextView descriptionView) {
    super(bindingcomponent, rootView, localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.icon = icon;
    this.gifImage = gifImage;
    this.roundImage = roundImage;
    this.ageView = ageView;
    this.descriptionView = descriptionView;
  }
}
