// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView; minified names), not served here.
package j1;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/** PickerOptions under its minified field names; m1.d_2 reads it. Colours of 0 mean "default". */
public class a_2 {
    public final int type;
    /** Select listener. */
    public OnOptionsSelectListener a;
    /** Select-change listener. */
    public OnOptionsSelectChangeListener c;
    /** Labels 1-3. */
    public String e;
    public String f;
    public String g;
    /** Selected option 1 and 2. */
    public int h;
    public int i;
    /** Cyclic wheels. */
    public boolean j;
    public Context n;
    /** Title. */
    public String o = "";
    /** Cancel colour. */
    public int p;
    /** Submit colour. */
    public int q;
    /** Text colour outside the centre line. */
    public int r;
    /** Title background colour. */
    public int s;
    /** Wheel background colour. */
    public int t;
    /** Title size. */
    public int u = 18;
    /** Title colour. */
    public int v;
    /** Divider colour. */
    public int w;
    /** Outside (dim) colour. */
    public int x;
    /** Centre label. */
    public boolean B = true;

    public a_2(int type) {
        this.type = type;
    }
}
