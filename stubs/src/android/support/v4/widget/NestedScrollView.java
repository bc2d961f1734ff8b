// Stand-in for the Android support library class android.support.v4.widget.NestedScrollView, which the served SmartRefreshLayout 2.0.5 was compiled against; hands on to AndroidX.
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;

/** fling(int) is inherited from the AndroidX NestedScrollView. */
public class NestedScrollView extends androidx.core.widget.NestedScrollView {
    public NestedScrollView(Context context) {
        super(context);
    }

    public NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
