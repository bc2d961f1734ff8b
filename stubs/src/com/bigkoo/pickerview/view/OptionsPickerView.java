// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served here.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/** A one-level options picker: one wheel over the items given to setPicker. */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items = new ArrayList<>();
    private NumberPicker wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
    }

    /**
     * The library takes up to three lists for linked wheels; this stub accepts only one, so
     * onOptionsSelect and onOptionsSelectChanged always report 0 for the second and third index.
     */
    public void setPicker(List<T> optionsItems) {
        this.options1Items = optionsItems != null ? optionsItems : new ArrayList<>();
    }

    @Override
    protected View createWheels(Context context) {
        PickerOptions o = mPickerOptions;
        int n = Math.max(1, options1Items.size());
        String[] shown = new String[n];
        String label = o.label1 == null ? "" : o.label1;
        for (int i = 0; i < n; i++) {
            shown[i] = i < options1Items.size() ? options1Items.get(i) + label : "";
        }
        wheel = new NumberPicker(context);
        wheel.setMinValue(0);
        wheel.setMaxValue(n - 1);
        wheel.setDisplayedValues(shown);
        wheel.setValue(Math.min(Math.max(o.option1, 0), n - 1));
        wheel.setWrapSelectorWheel(o.cyclic);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker text colour and size setters exist only from API 29, so on older devices
        // textColorCenter and textSizeContent are ignored.
        if (Build.VERSION.SDK_INT >= 29) {
            if (o.textColorCenter != 0) {
                wheel.setTextColor(o.textColorCenter);
            }
            wheel.setTextSize(o.textSizeContent * context.getResources().getDisplayMetrics().scaledDensity);
        }
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (o.optionsSelectChangeListener != null) {
                o.optionsSelectChangeListener.onOptionsSelectChanged(newVal, 0, 0);
            }
        });
        return wheel;
    }

    @Override
    protected void returnData(View v) {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel.getValue(), 0, 0, v);
        }
    }
}
