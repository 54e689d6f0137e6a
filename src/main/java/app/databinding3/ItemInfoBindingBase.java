/*
 * Holds the title, subtitle, count, icon and arrow views of an info row as public final fields for
 * a subclass to supply.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemInfoBindingBase extends androidx.databinding.ViewDataBinding {
  
  public final ImageView arrowImage;
  
  public final TextView countView;
  
  public final ImageView iconImage;
  
  public final TextView subtitleView;
  
  public final TextView titleView;
  
  /**
   * Parameters run title, subtitle, icon, count, arrow, which differs from the field order. With
   * three TextViews and two ImageViews, a swapped argument still compiles.
   */
  public ItemInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, ImageView iconImage, TextView countView,
      ImageView arrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.countView = countView;
    this.iconImage = iconImage;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }
}
