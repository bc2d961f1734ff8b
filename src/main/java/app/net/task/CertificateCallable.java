/*
 * Wraps one of two deferred lookups as a Callable, chosen by kind. Kind 0 reads the server
 * certificate chain from an HttpsURLConnection held in second and passes it to ck.b_2.b; any other
 * kind hands first and second to jf.e.
 */
package app.net.task;

import com.tencent.gaya.foundation.internal.ck;
import com.tencent.mapsdk.internal.jf;

import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertificateCallable implements Callable {
    public final Object first;
    public final Object second;
    public final int kind;

    public CertificateCallable(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.second = obj2;
        this.first = obj;
    }

    @Override
    public final Object call() throws SSLPeerUnverifiedException {
        // Every kind except 0 takes the default branch, so first must be a jf and second a String
        // there, or call() throws ClassCastException.
        switch (this.kind) {
            case 0:
                // getServerCertificates throws SSLPeerUnverifiedException if the peer is not
                // verified, and that exception passes out of call().
                return ck.b_2.b(((HttpsURLConnection) this.second).getServerCertificates());
            default:
                return jf.e((jf) this.first, (String) this.second);
        }
    }
}
