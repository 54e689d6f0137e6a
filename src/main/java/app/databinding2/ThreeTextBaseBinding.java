/*
 * Base holding typed references to three text views, nameText, dateText and countText, passed by a
 * subclass in that order; because all three share a type, a misordered call compiles and binds the
 * wrong views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBaseBinding extends ViewDataBinding {
  @NonNull

  public final TextView nameText;

  @NonNull

  public final TextView dateText;

  @NonNull

  public final TextView countText;

  public ThreeTextBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView dateText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.dateText = dateText;
    this.countText = countText;
  }
}
