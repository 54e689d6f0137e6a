// Stand-in for loper7's DateTimePicker: a row of wheels (year, month, day, hour, minute, second; setDisplayType picks
// which, by those indexes) for a moment no later than setMaxMillisecond, read back by getMillisecond.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import com.loper7.date_time_picker.number_picker.NumberPicker;
import java.util.Calendar;

public class DateTimePicker extends LinearLayout {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    private final Calendar value = Calendar.getInstance();
    private long maxMillisecond = Long.MAX_VALUE;
    private int global;

    public DateTimePicker(Context context) {
        this(context, null);
    }

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker picker = new NumberPicker(context);
            final int field = FIELDS[i];
            picker.setOnValueChangedListener((p, oldVal, newVal) -> {
                value.set(field, field == Calendar.MONTH ? newVal - 1 : newVal);
                refresh();
            });
            pickers[i] = picker;
            addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        value.set(Calendar.MILLISECOND, 0);
        refresh();
    }

    /** The layout/locale mode of the wheels; kept for callers, all modes show plain numbers. */
    public void setGlobal(int global) {
        this.global = global;
    }

    /** Shows only the wheels at these indexes (0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second). */
    public void setDisplayType(int[] types) {
        for (int i = 0; i < pickers.length; i++) {
            boolean shown = false;
            for (int t : types) shown |= t == i;
            pickers[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    public void setMaxMillisecond(long millisecond) {
        maxMillisecond = millisecond;
        refresh();
    }

    public long getMillisecond() {
        return value.getTimeInMillis();
    }

    /** Clamps the value to the maximum and sets each wheel's range and position. */
    private void refresh() {
        if (value.getTimeInMillis() > maxMillisecond) value.setTimeInMillis(maxMillisecond);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(maxMillisecond == Long.MAX_VALUE ? value.getTimeInMillis() + 100L * 365 * 86400000 : maxMillisecond);
        boolean atMax = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int low = field == Calendar.YEAR ? 1900 : value.getActualMinimum(field) + offset;
            int high = value.getActualMaximum(field) + offset;
            if (field == Calendar.YEAR) high = max.get(Calendar.YEAR);
            else if (atMax) high = Math.min(high, max.get(field) + offset);
            NumberPicker picker = pickers[i];
            picker.setMinValue(low);
            picker.setMaxValue(Math.max(low, high));
            picker.setValue(value.get(field) + offset);
            atMax &= value.get(field) == max.get(field);
        }
    }
}
