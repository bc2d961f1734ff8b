/*
 * Reads one TLS detail from an HttpsURLConnection as text. Kind 0 gives the connection's hostname
 * verifier, and any other kind gives the server's principal.
 */
package app.net.task;

import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

public final class PeerInfoCallable implements Callable {
    public final HttpsURLConnection connection;
    public final int kind;

    public PeerInfoCallable(HttpsURLConnection connection, int kind) {
        this.kind = kind;
        this.connection = connection;
    }

    @Override
    public final Object call() throws SSLPeerUnverifiedException {
        switch (this.kind) {
            case 0:
                return "" + this.connection.getHostnameVerifier();
            default:
                // getPeerPrincipal throws SSLPeerUnverifiedException when the peer's identity has
                // not been verified, and that exception passes out of call().
                return "" + this.connection.getPeerPrincipal();
        }
    }
}
