/*
 * Performs one of two actions on the callback argument, chosen by kind. STOP_WATCHING (0) calls
 * stopWatching on it, and LOG_MESSAGE or any other kind passes it to cl.g as a String.
 */
package app.net.task;

import com.tencent.gaya.framework.tools.Streams;
import com.tencent.mapsdk.internal.cl;

public final class WatchCallback implements Streams.Callback {
    public static final WatchCallback STOP_WATCHING =
        new WatchCallback(0);

    public static final WatchCallback LOG_MESSAGE =
        new WatchCallback(1);

    public final int kind;
    public WatchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void callback(Object arg) {
        switch (this.kind) {
            case 0:
                ((com.tencent.gaya.foundation.internal.y_2.c_2) arg).stopWatching();
                return;
            default:
                cl.g((String) arg);
                return;
        }
    }
}
