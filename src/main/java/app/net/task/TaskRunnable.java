/*
 * Runs one of two deferred actions, chosen by kind. Kind 0 fetches a String map through the d_2
 * owner, swaps it into the l store's map while holding the store's write lock, then posts a j_2
 * wrapping the callback through owner.a.e().c. Any other kind passes a List to
 * MyOrderActivity.updateOrderList for the given activity.
 */
package app.net.task;

import androidx.activity.j_2;

import com.tencent.gaya.foundation.internal.d_2;
import com.tencent.gaya.foundation.internal.l;
import com.telrano.jinsha_project.view.activity.MyOrderActivity;

import java.util.List;
import java.util.Map;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final Object payload;
    public final int kind;

    public TaskRunnable(Object obj, Object obj2, int kind) {
        this.kind = kind;
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                d_2 owner = (d_2) this.target;
                d_2.a_2 callback = (d_2.a_2) this.payload;
                // The values are fetched before the lock is taken, so the lock is held only for
                // the clear and copy.
                Map<String, String> values = owner.a.a().a();
                l store = owner.a.b();
                // Clearing and refilling under one write lock means code that takes the read lock
                // of store.b never sees a half-filled map; the finally block releases the lock
                // even if putAll throws.
                store.b.writeLock().lock();
                try {
                    store.a.clear();
                    store.a.putAll(values);
                } finally {
                    store.b.writeLock().unlock();
                }
                // The post comes after the copy and the unlock, so the new values are already in
                // the store when the callback is queued.
                owner.a.e().c.post(new j_2(callback, 7));
                return;
            default:
                MyOrderActivity.updateOrderList((MyOrderActivity) this.target, (List) this.payload);
                return;
        }
    }
}
