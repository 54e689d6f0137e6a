/*
 * Holds typed references to the buttons, labels and picker widget of a date-time picker dialog. It
 * declares no bindable variables, so a concrete subclass only has to locate these views and pass
 * them to this constructor, which stores them once ViewDataBinding is set up.
 */
package app.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.loper7.date_time_picker.DateTimePicker;

public abstract class DateTimePickerDialogBinding extends ViewDataBinding {
    // views
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final DateTimePicker timePicker;
    @NonNull
    public final TextView dateTextView;

    // Raw Bindings
    public DateTimePickerDialogBinding(Object bindingComponent, View root, int localFieldCount
        , Button cancelButton
        , TextView titleView
        , Button confirmButton
        , DateTimePicker timePicker
        , TextView dateTextView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.titleView = titleView;
        this.confirmButton = confirmButton;
        this.timePicker = timePicker;
        this.dateTextView = dateTextView;
    }
}
