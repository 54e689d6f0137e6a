/*
 * Holds final references to the date and weekday text views of a tab, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TabDateBinding extends ViewDataBinding {
  public final TextView tabDate;

  public final TextView tabWeek;

  public TabDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tabDate, TextView tabWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabDate = tabDate;
    this.tabWeek = tabWeek;
  }
}
