// Stand-in for the Android support library class android.support.design.widget.AppBarLayout, which the served SmartRefreshLayout 2.0.5 was compiled against; hands on to AndroidX.
package android.support.design.widget;

import android.content.Context;
import android.util.AttributeSet;

/** getTotalScrollRange() is inherited from the Material AppBarLayout. */
public class AppBarLayout extends com.google.android.material.appbar.AppBarLayout {
    public AppBarLayout(Context context) {
        super(context);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        super.addOnOffsetChangedListener(
                (com.google.android.material.appbar.AppBarLayout.OnOffsetChangedListener)
                        (bar, offset) -> listener.onOffsetChanged(this, offset));
    }

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }
}
