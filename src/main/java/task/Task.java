package task;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** A start-up task of the task dispatcher that BaseApplication.initTaskSDK inlines. */
public abstract class Task implements Runnable {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private volatile boolean send;
    private Runnable taskCallBack;

    /** Task classes that must run before this one; null for none. */
    public List<Class<? extends Task>> dependsOn() {
        return null;
    }

    /** Called when a task this one depends on has finished. */
    public void satisfy() {
    }

    public boolean runOnMainThread() {
        return false;
    }

    public boolean needWait() {
        return false;
    }

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    public boolean onlyInMainProcess() {
        return true;
    }

    public boolean needCall() {
        return taskCallBack == null;
    }

    public void setTaskCallBack(Runnable callBack) {
        taskCallBack = callBack;
    }

    Runnable taskCallBack() {
        return taskCallBack;
    }

    public ExecutorService runOn() {
        return POOL;
    }
}
