// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView; minified names), not served here.
package k1;

import android.view.View;

/** An options-select listener under a renamed minified name. */
public interface OptionSelectListener {
    void onOptionSelected(int options1, int options2, int options3, View v);
}
