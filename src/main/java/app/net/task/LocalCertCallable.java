/*
 * Defers reading the certificates this HttpsURLConnection sent to the server, and passes them to
 * ck.b_2.b.
 */
package app.net.task;

import com.tencent.gaya.foundation.internal.ck;

import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;

public final class LocalCertCallable implements Callable {
    public final ck.b_2 chain;
    public final HttpsURLConnection connection;

    public LocalCertCallable(ck.b_2 diagnostics, HttpsURLConnection connection) {
        this.chain = diagnostics;
        this.connection = connection;
    }

    @Override
    public final Object call() {
        // getLocalCertificates returns null when no certificates were sent, so ck.b_2.b gets null
        // in that case.
        return ck.b_2.b(this.connection.getLocalCertificates());
    }
}
