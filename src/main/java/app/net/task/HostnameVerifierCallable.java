/*
 * Two shared Callable instances: NORMAL (kind 0) returns cg.d(), and VERIFIER, like any other
 * kind, returns the default hostname verifier of HttpsURLConnection as text.
 */
package app.net.task;

import com.tencent.gaya.foundation.internal.cg;
import com.tencent.gaya.foundation.internal.ck;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;

public final class HostnameVerifierCallable implements Callable {
    public static final HostnameVerifierCallable NORMAL = new HostnameVerifierCallable(0);
    public static final HostnameVerifierCallable VERIFIER = new HostnameVerifierCallable(1);
    public final int kind;

    public HostnameVerifierCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return cg.d();
            default:
                AtomicInteger counter = ck.b_2.a;
                // The default verifier is process-wide static state, so the text reflects
                // whichever verifier setDefaultHostnameVerifier last installed.
                return "" + HttpsURLConnection.getDefaultHostnameVerifier();
        }
    }
}
