// Stand-in for the Android support library class android.support.v4.app.FragmentActivity, which the served SmartRefreshLayout 2.0.5 was compiled against; hands on to AndroidX.
package android.support.v4.app;

/**
 * Can't extend the AndroidX FragmentActivity: its getSupportFragmentManager() returns the AndroidX
 * FragmentManager, which this method's return type would clash with. A subclass supplies one,
 * e.g. {@code new FragmentManager(androidxFragmentManager)}.
 */
public abstract class FragmentActivity extends android.app.Activity {
    public abstract FragmentManager getSupportFragmentManager();
}
