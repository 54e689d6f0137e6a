/*
 * Gives direct access to the views of a filter panel: a title, reset and close controls, a
 * RecyclerView, and a bottom menu with all and apply text views. A subclass locates them in the
 * inflated layout and passes them to the constructor. The constructor forwards the binding
 * arguments to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractFilterBinding extends ViewDataBinding {
  public final TextView allView;

  public final TextView applyView;

  public final LinearLayout bottomMenu;

  public final ImageView closeImage;

  public final RecyclerView recyclerView;

  public final TextView resetView;

  public final TextView titleView;

  /**
   * Each view parameter lands in the field of the same name. Callers must pass them in this order,
   * because several share the TextView type and a swap would not fail to compile.
   */
  public AbstractFilterBinding(Object bindingcomponent, View rootView, int localFieldCount, TextView allView,
      TextView applyView, LinearLayout bottomMenu, ImageView closeImage, RecyclerView recyclerView,
      TextView resetView, TextView titleView) {
    super(bindingcomponent, rootView, localFieldCount);
    this.allView = allView;
    this.applyView = applyView;
    this.bottomMenu = bottomMenu;
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
    this.resetView = resetView;
    this.titleView = titleView;
  }
}
