// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served here.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/** A date/time picker: one wheel per field switched on in PickerOptions.type. */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    @Override
    protected View createWheels(Context context) {
        PickerOptions o = mPickerOptions;
        Calendar now = o.date != null ? o.date : Calendar.getInstance();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 6; i++) {
            wheels[i] = null;
            if (o.type == null || i >= o.type.length || !o.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            int min;
            int max;
            switch (i) {
                case 0: min = o.startYear; max = o.endYear; break;
                case 1: min = 1; max = 12; break;
                // The day wheel always spans 1 to 31 whatever month is chosen, while the library
                // narrows it to the month's length; returnData clamps instead, so picking 31 in
                // February 2023 gives the 28th.
                case 2: min = 1; max = 31; break;
                case 3: min = 0; max = 23; break;
                default: min = 0; max = 59; break;
            }
            final String label = LABELS[i];
            final boolean pad = i > 0;
            wheel.setMinValue(min);
            wheel.setMaxValue(max);
            wheel.setFormatter(v -> (v < 10 && pad ? "0" + v : String.valueOf(v)) + label);
            int value = now.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheel.setValue(Math.min(Math.max(value, min), max));
            wheel.setWrapSelectorWheel(o.cyclic);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels[i] = wheel;
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        return row;
    }

    @Override
    protected void returnData(View v) {
        Calendar cal = mPickerOptions.date != null ? (Calendar) mPickerOptions.date.clone() : Calendar.getInstance();
        cal.set(Calendar.MILLISECOND, 0);
        int day = wheels[2] != null ? wheels[2].getValue() : cal.get(Calendar.DAY_OF_MONTH);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        if (wheels[0] != null) {
            cal.set(Calendar.YEAR, wheels[0].getValue());
        }
        if (wheels[1] != null) {
            cal.set(Calendar.MONTH, wheels[1].getValue() - 1);
        }
        cal.set(Calendar.DAY_OF_MONTH, Math.min(day, cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
        for (int i = 3; i < 6; i++) {
            if (wheels[i] != null) {
                cal.set(FIELDS[i], wheels[i].getValue());
            }
        }
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(cal.getTime(), v);
        }
    }
}
