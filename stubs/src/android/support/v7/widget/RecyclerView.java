// Stand-in for the Android support library class android.support.v7.widget.RecyclerView, which the served SmartRefreshLayout 2.0.5 was compiled against; hands on to AndroidX.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

/** fling(int, int) is inherited from the AndroidX RecyclerView. */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
