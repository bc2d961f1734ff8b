/*
 * Three shared Callable instances. FIRST and SECOND both return cg.c(), while DEFAULT_FACTORY, or
 * any kind above 1, returns the process-wide default SSLSocketFactory as text.
 */
package app.net.task;

import com.tencent.gaya.foundation.internal.cg;
import com.tencent.gaya.foundation.internal.ck;

import java.net.UnknownHostException;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLSocketFactory;

public final class SocketFactoryCallable implements Callable {
    public static final SocketFactoryCallable FIRST = new SocketFactoryCallable(0);
    public static final SocketFactoryCallable SECOND = new SocketFactoryCallable(1);
    public static final SocketFactoryCallable DEFAULT_FACTORY = new SocketFactoryCallable(2);
    public final int kind;

    public SocketFactoryCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() throws UnknownHostException {
        switch (this.kind) {
            case 0:
                return cg.c();
            case 1:
                return cg.c();
            default:
                AtomicInteger counter = ck.b_2.a;
                // SSLSocketFactory.getDefault() comes from the default SSLContext, so it can
                // differ from HttpsURLConnection's default factory once setDefaultSSLSocketFactory
                // has replaced that one.
                return "" + SSLSocketFactory.getDefault();
        }
    }
}
