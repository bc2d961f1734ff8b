// Stand-in for the Android support library class android.support.v4.app.FragmentManager, which the served SmartRefreshLayout 2.0.5 was compiled against; hands on to AndroidX.
package android.support.v4.app;

import java.util.List;

public class FragmentManager {
    private final androidx.fragment.app.FragmentManager base;

    public FragmentManager(androidx.fragment.app.FragmentManager base) {
        this.base = base;
    }

    public List<androidx.fragment.app.Fragment> getFragments() {
        return base.getFragments();
    }
}
