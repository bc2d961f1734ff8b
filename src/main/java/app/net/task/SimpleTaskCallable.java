/*
 * Two shared Callable instances that each defer a static call: NORMAL (kind 0) returns cg.c(), and
 * ALTERNATE, like any other kind, returns cg.d(). The declared UnknownHostException passes to
 * whoever runs the task.
 */
package app.net.task;

import com.tencent.gaya.foundation.internal.cg;

import java.net.UnknownHostException;
import java.util.concurrent.Callable;

public final class SimpleTaskCallable implements Callable {
    public static final SimpleTaskCallable NORMAL = new SimpleTaskCallable(0);
    public static final SimpleTaskCallable ALTERNATE = new SimpleTaskCallable(1);
    public final int kind;

    public SimpleTaskCallable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() throws UnknownHostException {
        switch (this.kind) {
            case 0:
                return cg.c();
            default:
                return cg.d();
        }
    }
}
