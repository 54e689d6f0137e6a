/*
 * Abstract binding exposing the views of one layout: an ElreFenView inside a frame container, a
 * constraint layout holding a rounded image, a username text, praise and comment images with their
 * count texts, a more image, and the binding of a nested layout. The subclass constructor supplies
 * all of them and forwards the observed-field count.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellato.elrefen.player.elreFen.ElreFenView;

public abstract class PlayerInfoBinding extends ViewDataBinding {

  public final TextView commentCount;

  public final ImageView commentImage;

  public final ConstraintLayout info;

  public final ImageView more;

  public final FrameLayout playerContainer;

  public final ElreFenView playerView;

  public final TextView praiseCount;

  public final ImageView praiseImage;

  public final RoundedImageView userHeadPortrait;

  public final TextView username;

  /**
   * Held as a nested binding, so the subclass forwards invalidation, pending checks and the
   * lifecycle owner to it.
   */
  public final ItemInfoBindingBase controller;

  public PlayerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentCount, ImageView commentImage, ConstraintLayout info, ImageView more,
      FrameLayout playerContainer, ElreFenView playerView, TextView praiseCount,
      ImageView praiseImage, RoundedImageView userHeadPortrait, TextView username,
      ItemInfoBindingBase controller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCount = commentCount;
    this.commentImage = commentImage;
    this.info = info;
    this.more = more;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
    this.praiseCount = praiseCount;
    this.praiseImage = praiseImage;
    this.userHeadPortrait = userHeadPortrait;
    this.username = username;
    this.controller = controller;
  }
}
