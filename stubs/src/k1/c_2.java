// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView; minified names), not served here.
package k1;

import android.view.View;

/** OnOptionsSelectListener under its minified name. */
public interface c_2 {
    void d(int options1, int options2, int options3, View v);
}
