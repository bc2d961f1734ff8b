// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served here.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Typeface;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/** Settings shared by the builders and the picker views. Colours of 0 mean "default". */
public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int pickerType;
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public CustomListener customListener;
    public int layoutRes;

    public String textContentTitle = "";
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textColorTitle;
    public int textColorConfirm;
    public int textColorCancel;
    public int textColorCenter;
    public int textColorOut;
    public int bgColorTitle;
    public int bgColorWheel;
    public int outSideColor;
    public int dividerColor;
    public WheelView.DividerType dividerType;
    public Typeface font;
    public float lineSpacingMultiplier = 1.6f;

    /**
     * Only option1 is read in this stub, since OptionsPickerView here has a single wheel; option2
     * and option3 are kept but ignored, while the library uses them for its second and third
     * linked wheels.
     */
    public int option1;
    public int option2;
    public int option3;
    public String label1;
    public String label2;
    public String label3;
    public boolean cyclic;
    public boolean cancelable = true;
    public boolean isDialog;
    public boolean isRestoreItem;
    public boolean isCenterLabel = true;
    public boolean isAlphaGradient;

    /** year, month, day, hours, minutes, seconds */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public int startYear = 1900;
    public int endYear = 2100;

    public PickerOptions(int pickerType) {
        this.pickerType = pickerType;
    }
}
