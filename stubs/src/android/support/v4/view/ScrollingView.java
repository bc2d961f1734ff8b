// Stand-in for the Android support library class android.support.v4.view.ScrollingView, which the served SmartRefreshLayout 2.0.5 was compiled against; hands on to AndroidX.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
