// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView; minified names), not served here.
package m1;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;

/** OptionsPickerView made from minified options; h() shows it. */
public class d_2<T> extends OptionsPickerView<T> {

    public d_2(j1.a_2 o) {
        super(convert(o));
    }

    /**
     * Only these fields carry over, and any other setting keeps its PickerOptions default, unlike
     * the library, which uses all the options it is given.
     */
    private static PickerOptions convert(j1.a_2 o) {
        PickerOptions p = new PickerOptions(PickerOptions.TYPE_PICKER_OPTIONS);
        p.context = o.n;
        p.optionsSelectListener = o.a;
        p.optionsSelectChangeListener = o.c;
        p.label1 = o.e;
        p.label2 = o.f;
        p.label3 = o.g;
        p.option1 = o.h;
        p.option2 = o.i;
        p.cyclic = o.j;
        p.textContentTitle = o.o;
        p.textColorCancel = o.p;
        p.textColorConfirm = o.q;
        p.textColorOut = o.r;
        p.bgColorTitle = o.s;
        p.bgColorWheel = o.t;
        p.textSizeTitle = o.u;
        p.textColorTitle = o.v;
        p.dividerColor = o.w;
        p.outSideColor = o.x;
        p.isCenterLabel = o.B;
        return p;
    }

    /** Shows the picker. */
    public void h() {
        show();
    }
}
