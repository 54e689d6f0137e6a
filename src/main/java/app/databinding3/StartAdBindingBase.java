/*
 * Exposes the root layout, ad image and time text of a start-up ad layout as public final fields,
 * stored once by the constructor after ViewDataBinding is set up.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class StartAdBindingBase extends androidx.databinding.ViewDataBinding {
  
  public final RelativeLayout rootLayout;
  
  public final ImageView startAd;
  
  public final TextView time;
  
  public StartAdBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView startAd, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.startAd = startAd;
    this.time = time;
  }
}
