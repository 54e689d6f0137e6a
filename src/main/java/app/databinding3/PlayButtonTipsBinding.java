/*
 * Abstract binding exposing a layout's root linear layout and one text view in it, both supplied
 * by the subclass constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PlayButtonTipsBinding extends ViewDataBinding {

  public final TextView playButtonTips;

  public final LinearLayout root;

  public PlayButtonTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView playButtonTips, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playButtonTips = playButtonTips;
    this.root = root;
  }
}
