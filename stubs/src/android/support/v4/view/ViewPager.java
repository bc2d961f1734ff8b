// Stand-in for the Android support library class android.support.v4.view.ViewPager, which the served SmartRefreshLayout 2.0.5 was compiled against; hands on to AndroidX.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
