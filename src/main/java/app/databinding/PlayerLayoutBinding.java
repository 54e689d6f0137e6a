/*
 * Holds the views of the player screen: the custom ElreFenView player, the frame layout that
 * contains it, and two constraint layouts for info and chat content. The constructor only stores
 * the cast views after the base class records the root and field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.player.elreFen.ElreFenView;

public abstract class PlayerLayoutBinding extends ViewDataBinding {

  public final ConstraintLayout chatContainer;

  public final ConstraintLayout infoContainer;

  public final FrameLayout playerParent;

  public final ElreFenView playerView;

  public PlayerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout chatContainer, ConstraintLayout infoContainer, FrameLayout playerParent,
      ElreFenView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatContainer = chatContainer;
    this.infoContainer = infoContainer;
    this.playerParent = playerParent;
    this.playerView = playerView;
  }
}
