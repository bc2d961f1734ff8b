// Stand-in for the Android support library class android.support.design.widget.CoordinatorLayout, which the served SmartRefreshLayout 2.0.5 was compiled against; hands on to AndroidX.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
