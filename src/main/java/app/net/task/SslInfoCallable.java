/*
 * Defers one of three lookups on target, chosen by kind. Kind 0 hands a URL to cg.e, kind 1
 * reports the SSL socket factory of one HttpsURLConnection as text, and any other kind calls c on
 * an e0_2, passing that object's own n field.
 */
package app.net.task;

import com.tencent.gaya.foundation.internal.cg;
import com.tencent.gaya.foundation.internal.ck;
import com.tencent.mapsdk.internal.e0_2;

import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;

public final class SslInfoCallable implements Callable {
    public final Object target;
    public final int kind;

    public SslInfoCallable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object call() throws UnknownHostException {
        switch (this.kind) {
            case 0:
                return cg.e((URL) this.target);
            case 1:
                HttpsURLConnection conn = (HttpsURLConnection) this.target;
                AtomicInteger counter = ck.b_2.a;
                // This is the connection's own factory: it starts as the default at creation and
                // changes with any setSSLSocketFactory call on that connection.
                return "" + conn.getSSLSocketFactory();
            default:
                e0_2 task = (e0_2) this.target;
                // n is read when call() runs, so the argument reflects task's state at that
                // moment, not at construction.
                return task.c(task.n);
        }
    }
}
