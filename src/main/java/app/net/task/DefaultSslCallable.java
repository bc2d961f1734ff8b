/*
 * Shared Callable instances, one per kind, that each produce a value on demand from static calls.
 * Kinds 0 and 2 both return cg.d(), kind 1 returns cg.c(), and any other kind returns the platform
 * default SSL socket factory as text.
 */
package app.net.task;

import com.tencent.gaya.foundation.internal.cg;
import com.tencent.gaya.foundation.internal.ck;

import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;

public final class DefaultSslCallable implements Callable {
    /**
     * CERTS and CERTS_AGAIN run the same branch, so both give the same result.
     */
    public static final DefaultSslCallable CERTS = new DefaultSslCallable(0);
    public static final DefaultSslCallable SOCKET = new DefaultSslCallable(1);
    public static final DefaultSslCallable CERTS_AGAIN = new DefaultSslCallable(2);
    public static final DefaultSslCallable DEFAULT_SOCKET = new DefaultSslCallable(3);
    public final int kind;

    public DefaultSslCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() throws UnknownHostException {
        switch (this.kind) {
            case 0:
                return cg.d();
            case 1:
                return cg.c();
            case 2:
                return cg.d();
            default:
                AtomicInteger counter = ck.b_2.a;
                // Concatenation turns the factory into its toString text, or into "null" if the
                // default is null, so the result is always a String.
                return "" + HttpsURLConnection.getDefaultSSLSocketFactory();
        }
    }
}
