/*
 * Holds a RecyclerView and a title TextView for a titled list layout. Subclasses supply them
 * through the constructor after locating them in the view tree.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerTitleBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView titleView;

  /**
   * Both views are stored as given, with no null check.
   */
  public AbstractRecyclerTitleBinding(Object bindingcomponent, View rootView, int localFieldCount,
      RecyclerView recyclerView, TextView titleView) {
    super(bindingcomponent, rootView, localFieldCount);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
