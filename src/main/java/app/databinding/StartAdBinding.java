/*
 * Holds the views of the start ad layout: its root constraint layout, an image view and a time
 * text view. The constructor only stores the views it is given after the base class records the
 * root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class StartAdBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final ImageView startAdImage;

  public final TextView timeText;

  public StartAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView startAdImage, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.startAdImage = startAdImage;
    this.timeText = timeText;
  }
}
