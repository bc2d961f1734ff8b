/*
 * Defers one of three calls on target, chosen by kind. Kind 0 passes it as a URL to cg.e, kind 1
 * passes it to cx.a, and any other kind calls l() on it as a jf. Target must have the type its
 * kind expects, or call() throws ClassCastException.
 */
package app.net.task;

import com.tencent.gaya.foundation.internal.cg;
import com.tencent.mapsdk.internal.cx;
import com.tencent.mapsdk.internal.jf;

import java.net.URL;
import java.net.UnknownHostException;
import java.util.concurrent.Callable;

public final class MultiTaskCallable implements Callable {
    public final Object target;
    public final int kind;

    public MultiTaskCallable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object call() throws UnknownHostException {
        switch (this.kind) {
            case 0:
                return cg.e((URL) this.target);
            case 1:
                return cx.a((cx) this.target);
            default:
                return ((jf) this.target).l();
        }
    }
}
