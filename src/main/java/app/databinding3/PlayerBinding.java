/*
 * Holds the player layout's single player view as a final field, supplied to the constructor
 * together with the root view.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.player.elreFen.ElreFenView;

public abstract class PlayerBinding extends ViewDataBinding {

  public final ElreFenView playerView;

  public PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElreFenView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }
}
