// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate; its XUpdate singleton, minified), not served here.
package e6;

import android.app.Application;

import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.Map;
import java.util.TreeMap;

/** Global update settings. No check runs on its own: the app asks its own backend. */
public final class b_2 {
    private static volatile b_2 sInstance;

    /** The application. */
    public Application a;
    /** Check with GET. */
    public boolean c;
    /** Check only on Wi-Fi. */
    public boolean d;
    /** Automatic mode. */
    public boolean e;
    /** Common request parameters. */
    public final Map<String, Object> f = new TreeMap<>();
    /** The network service set with d(). */
    public IUpdateHttpService g;
    /** Told about every update failure. */
    public OnUpdateFailureListener m;

    public static b_2 a() {
        if (sInstance == null) {
            synchronized (b_2.class) {
                if (sInstance == null) {
                    sInstance = new b_2();
                }
            }
        }
        return sInstance;
    }

    /** Adds a common request parameter. */
    public b_2 c(String key, Object value) {
        f.put(key, value);
        return this;
    }

    /** Sets the network service. */
    public b_2 d(IUpdateHttpService service) {
        g = service;
        return this;
    }
}
