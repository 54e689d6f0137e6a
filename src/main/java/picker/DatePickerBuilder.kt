package picker

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * Builds the birthday picker of the profile screens: a year-month-day picker that opens on
 * [setDate], keeps to [setRangeDate] and hands the picked day (midnight, local time) and the picker
 * view to the listener when submitted. The look setters (colours, sizes, labels, spacing) are
 * taken as given; the platform date picker keeps its own theme.
 */
class DatePickerBuilder(private val context: Context, private val listener: (Date, View) -> Unit) {
    private var date: Calendar? = null
    private var startDate: Calendar? = null
    private var endDate: Calendar? = null
    private var title: String = ""
    private var cancelText: String = context.getString(android.R.string.cancel)
    private var submitText: String = context.getString(android.R.string.ok)

    fun setDate(date: Calendar) = apply { this.date = date }
    fun setRangeDate(startDate: Calendar?, endDate: Calendar?) = apply {
        this.startDate = startDate
        this.endDate = endDate
    }
    fun setTitleText(title: String) = apply { this.title = title }
    fun setCancelText(text: String) = apply { cancelText = text }
    fun setSubmitText(text: String) = apply { submitText = text }

    fun setType(type: BooleanArray) = this
    fun setTextSize(size: Int) = this
    fun setContentTextSize(size: Int) = this
    fun setSubmitColor(color: Int) = this
    fun setCancelColor(color: Int) = this
    fun setTitleBarColor(color: Int) = this
    fun setBgColor(color: Int) = this
    fun setOuterTextColor(color: Int) = this
    fun setCenterTextColor(color: Int) = this
    fun setTextColorOut(color: Int) = this
    fun setTextColorCenter(color: Int) = this
    fun setDividerColor(color: Int) = this
    fun setLabels(vararg labels: String) = this
    fun setLabel(vararg labels: String) = this
    fun setLineSpacing(multiplier: Float) = this
    fun setLineSpacingMultiplier(multiplier: Float) = this

    fun build(): DatePickerDialog {
        val shown = date ?: Calendar.getInstance()
        val dialog = DatePickerDialog(context, null, shown[Calendar.YEAR], shown[Calendar.MONTH], shown[Calendar.DAY_OF_MONTH])
        startDate?.let { dialog.datePicker.minDate = it.timeInMillis }
        endDate?.let { dialog.datePicker.maxDate = it.timeInMillis }
        dialog.setTitle(title)
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText) { _, _ -> dialog.dismiss() }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, submitText) { _, _ ->
            val picker = dialog.datePicker
            listener(GregorianCalendar(picker.year, picker.month, picker.dayOfMonth).time, picker)
        }
        return dialog
    }
}
