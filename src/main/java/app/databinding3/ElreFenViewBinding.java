/*
 * Abstract binding for a layout whose only exposed view is one ElreFenView, handed in by the
 * subclass constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.player.elreFen.ElreFenView;

public abstract class ElreFenViewBinding extends ViewDataBinding {

  public final ElreFenView playerView;

  public ElreFenViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ElreFenView playerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerView = playerView;
  }
}
