// Stand-in for the Android support library class android.support.v4.content.ContextCompat, which the served SmartRefreshLayout 2.0.5 was compiled against; hands on to AndroidX.
package android.support.v4.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {
    }

    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
