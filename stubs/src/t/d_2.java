// Stand-in for XUpdate's logger (com.github.xuexiangjys:XUpdate; UpdateLog, minified), not served here. Only I and G are XUpdate's.
package t;

import android.util.Log;

public final class d_2 {
    private static String sTag = "XUpdate";

    /** Sets the log tag. */
    public static void I(String tag) {
        sTag = tag;
    }

    /** Logs a debug line. */
    public static void G(String msg) {
        Log.d(sTag, msg);
    }
}
