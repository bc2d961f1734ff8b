package ra;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/** The task dispatcher's state, as BaseApplication.initTaskSDK reads and fills it. */
public class d_2 {
    /** Task lists by task class, read and written as j[taskClass]. */
    public static final class Waiting {
        private final Map<Class<?>, List<b_2>> lists = new HashMap<>();

        public List<b_2> get(Class<?> taskClass) {
            return lists.get(taskClass);
        }

        public void set(Class<?> taskClass, List<b_2> tasks) {
            lists.put(taskClass, tasks);
        }
    }

    public static Context l;
    /** Set once the dispatcher is initialised. */
    public static boolean n;
    /** True in the app's main process. */
    public static boolean m;

    public long a;
    public final List<Future<?>> b = new ArrayList<>();
    public List<b_2> c = new ArrayList<>();
    public final List<Class<? extends b_2>> d = new ArrayList<>();
    public final List<b_2> e = new ArrayList<>();
    public CountDownLatch f;
    public final AtomicInteger g = new AtomicInteger();
    public final List<b_2> h = new ArrayList<>();
    /** Classes of the tasks that have finished. */
    public final List<Class<? extends b_2>> i = new ArrayList<>();
    /** Tasks waiting on each task class. */
    public final Waiting j = new Waiting();
    public final AtomicInteger k = new AtomicInteger();

    /** Marks a task finished: the tasks that wait on it are satisfied, and a waited-on one counts down. */
    public synchronized void a(b_2 task) {
        if (task.needWait() && !task.runOnMainThread() && f != null) {
            f.countDown();
        }
        i.add(task.getClass());
        List<b_2> waiting = j.get(task.getClass());
        if (waiting != null) {
            for (b_2 next : waiting) {
                next.satisfy();
            }
        }
    }
}
