package task;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/** The task dispatcher's state, as BaseApplication.initTaskSDK reads and fills it. */
public class TaskDispatcher {
    /** Task lists by task class, read and written as waitingTasks[taskClass]. */
    public static final class Waiting {
        private final Map<Class<?>, List<Task>> lists = new HashMap<>();

        public List<Task> get(Class<?> taskClass) {
            return lists.get(taskClass);
        }

        public void set(Class<?> taskClass, List<Task> tasks) {
            lists.put(taskClass, tasks);
        }
    }

    public static Context context;
    /** Set once the dispatcher is initialised. */
    public static boolean hasInit;
    /** True in the app's main process. */
    public static boolean isMainProcess;

    public long startTime;
    public final List<Future<?>> futures = new ArrayList<>();
    public List<Task> allTasks = new ArrayList<>();
    public final List<Class<? extends Task>> allTaskClasses = new ArrayList<>();
    public final List<Task> mainThreadTasks = new ArrayList<>();
    public CountDownLatch countDownLatch;
    public final AtomicInteger needWaitCount = new AtomicInteger();
    public final List<Task> needWaitTasks = new ArrayList<>();
    /** Classes of the tasks that have finished. */
    public final List<Class<? extends Task>> finishedTasks = new ArrayList<>();
    /** Tasks waiting on each task class. */
    public final Waiting waitingTasks = new Waiting();
    public final AtomicInteger analyseCount = new AtomicInteger();

    /** Marks a task finished: the tasks that wait on it are satisfied, and a waited-on one counts down. */
    public synchronized void markTaskDone(Task task) {
        if (task.needWait() && !task.runOnMainThread() && countDownLatch != null) {
            countDownLatch.countDown();
        }
        finishedTasks.add(task.getClass());
        List<Task> waiting = waitingTasks.get(task.getClass());
        if (waiting != null) {
            for (Task next : waiting) {
                next.satisfy();
            }
        }
    }
}
