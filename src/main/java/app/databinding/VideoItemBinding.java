/*
 * Holds the views of one video item: the custom ElreFenView player inside a frame container, an
 * info layout with user avatar and name, praise and comment icons with their counts, a more image,
 * and the binding of an included controller layout typed as ChannelItemBinding. The included
 * layout's views are reached through controllerBinding, which the implementing class keeps in step
 * with this binding. The constructor stores every argument unchanged after the base class records
 * the root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellato.elrefen.player.elreFen.ElreFenView;

public abstract class VideoItemBinding extends ViewDataBinding {

  public final TextView commentCountText;

  public final ImageView commentImage;

  public final ConstraintLayout infoLayout;

  public final ImageView moreImage;

  public final FrameLayout frameContainer;

  public final ElreFenView playerView;

  public final TextView praiseCountText;

  public final ImageView praiseImage;

  public final RoundedImageView userAvatar;

  public final TextView usernameText;

  public final ChannelItemBinding controllerBinding;

  public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCountText, ImageView commentImage, ConstraintLayout infoLayout,
      ImageView moreImage, FrameLayout frameContainer, ElreFenView playerView,
      TextView praiseCountText, ImageView praiseImage, RoundedImageView userAvatar,
      TextView usernameText, ChannelItemBinding controllerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCountText = commentCountText;
    this.commentImage = commentImage;
    this.infoLayout = infoLayout;
    this.moreImage = moreImage;
    this.frameContainer = frameContainer;
    this.playerView = playerView;
    this.praiseCountText = praiseCountText;
    this.praiseImage = praiseImage;
    this.userAvatar = userAvatar;
    this.usernameText = usernameText;
    this.controllerBinding = controllerBinding;
  }
}
