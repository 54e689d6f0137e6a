/*
 * Holds direct references to the eight views of a date and time picker dialog layout, so callers
 * can reach them without looking them up. A subclass finds the views and passes them in, and each
 * field is final and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.loper7.date_time_picker.DateTimePicker;

public abstract class DateTimePickerBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final ImageView closeButton;

  public final TextView description;

  public final Button okButton;

  public final TextView recordTime;

  public final View spaceLine;

  public final DateTimePicker timePicker;

  public final TextView title;

  public DateTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, ImageView closeButton, TextView description, Button okButton,
      TextView recordTime, View spaceLine, DateTimePicker timePicker, TextView title) {
    // The three leading arguments go to ViewDataBinding unchanged, and the views are then stored
    // in their fields after the superclass is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.description = description;
    this.okButton = okButton;
    this.recordTime = recordTime;
    this.spaceLine = spaceLine;
    this.timePicker = timePicker;
    this.title = title;
  }
}
