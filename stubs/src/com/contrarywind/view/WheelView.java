// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not served here.
package com.contrarywind.view;

/** Only its DividerType is used here; the stand-in pickers use NumberPicker wheels. */
public class WheelView {
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }
}
