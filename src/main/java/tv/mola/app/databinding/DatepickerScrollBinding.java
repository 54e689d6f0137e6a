// Generated view binding for layout datepicker_scroll.xml.
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.mola.app.R;

/**
 * Binds the datepicker_scroll layout, exposing a DatePicker, two Buttons and a TextView under a
 * LinearLayout root. Construction goes through inflate or bind only.
 */
public final class DatepickerScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePickerScroll;

  @NonNull
  public final Button chooseBirthDate;

  @NonNull
  public final Button validateBtn;

  @NonNull
  public final TextView lblChooseBd;

  /**
   * bind passes views only after confirming each exists, so the four public fields are always set.
   */
  private DatepickerScrollBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePickerScroll, @NonNull Button chooseBirthDate, @NonNull Button validateBtn, @NonNull TextView lblChooseBd) {
    this.rootView = rootView;
    this.datePickerScroll = datePickerScroll;
    this.chooseBirthDate = chooseBirthDate;
    this.validateBtn = validateBtn;
    this.lblChooseBd = lblChooseBd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static DatepickerScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatepickerScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached guarantees the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.datepicker_scroll, parent, false);
    // Callers passing true must give a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatepickerScrollBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved so the failure path can name it.
    int id;
    missingId: {
      // Four lookups run in order: date_picker_scroll, choose_birth_date, validate_btn,
      // lbl_choose_bd. The first null one breaks out, so a missing validate_btn is reported even
      // if lbl_choose_bd is also missing.
      id = R.id.date_picker_scroll;
      DatePicker datePickerScroll = ViewBindings.findChildViewById(rootView, id);
      if (datePickerScroll == null) {
        break missingId;
      }

      id = R.id.choose_birth_date;
      Button chooseBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (chooseBirthDate == null) {
        break missingId;
      }

      id = R.id.validate_btn;
      Button validateBtn = ViewBindings.findChildViewById(rootView, id);
      if (validateBtn == null) {
        break missingId;
      }

      id = R.id.lbl_choose_bd;
      TextView lblChooseBd = ViewBindings.findChildViewById(rootView, id);
      if (lblChooseBd == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here.
      return new DatepickerScrollBinding((LinearLayout) rootView, datePickerScroll, chooseBirthDate, validateBtn, lblChooseBd);
    }
    // The resource name of the missing id is built into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
