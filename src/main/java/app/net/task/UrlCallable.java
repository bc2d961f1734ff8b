/*
 * Defers one call, cg.e on the stored URL, so it can run as a Callable; every kind takes the same
 * branch, so kind does not change the result.
 */
package app.net.task;

import com.tencent.gaya.foundation.internal.cg;

import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

public final class UrlCallable implements Callable {
    public final URL url;
    public final int kind;

    public UrlCallable(URL url, int kind) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final Object call() throws UnknownHostException {
        switch (this.kind) {
            default:
                return cg.e(this.url);
        }
    }
}
