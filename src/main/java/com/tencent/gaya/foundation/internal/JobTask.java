/*
 * Wraps a Runnable or Callable as a job driven by a FutureTask whose body is call(). call() runs
 * the work and moves a forward-only state machine that notifies listeners. It posts the result to
 * an optional subscriber and an optional final callback on their Handlers. postTo hands the future
 * to a JobWorker and remembers that worker, so cancel can remove the job there before cancelling
 * the future.
 */
package com.tencent.gaya.foundation.internal;

import android.os.Handler;
import android.os.Looper;

import com.tencent.gaya.foundation.api.comps.multitask.job.Job;
import com.tencent.gaya.foundation.api.comps.multitask.job.JobWorker;
import com.tencent.gaya.framework.tools.Streams;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 任务。
 * <p>
 * 可在 {@link MultiTaskManager 多任务管理器} 中排队，任务的类型包含：
 * <li>Runnable
 * <li>Callable
 * <p>
 * 可监听任务状态。
 */
public final class JobTask<V> implements Job<V> {

    /**
     * Shared by every instance, so each job gets a distinct name such as job-1 or job-2, which
     * toString returns.
     */
    private final static AtomicLong idCounter = new AtomicLong();

    private final String name = "job-" + idCounter.incrementAndGet();
    private final MultiTaskManager scheduler;
    /**
     * A concurrent map used as a set, so listeners can be added while setState is iterating it.
     */
    private final Map<Listener, Boolean> listeners = new ConcurrentHashMap<>();
    private final boolean debug;

    private Runnable task;
    private Callable<V> callable;
    /**
     * For Callable jobs this starts as the constructor's v and is replaced by the call's return
     * value; Runnable jobs leave it null.
     */
    private V result;

    private Streams.Callback<V> subscriber; // 订阅者消费的 callback
    private Handler subscribeHandler; // 订阅者消费所在线程

    private Streams.Callback<V> finalCallback; // 最终的 callback
    private Handler finalHandler;// 切换线程

    // 任务的最终代表
    private final RunnableFuture<V> future = new FutureTask<V>(this) {
        @Override
        public final boolean cancel(boolean mayInterruptIfRunning) {
            boolean ret = super.cancel(mayInterruptIfRunning);
            if (ret) {
                setState(State.Cancel);
            }
            return ret;
        }
    };

    private JobWorker worker;

    /**
     * 任务的状态
     */
    private volatile State state = State.Idle;


    public JobTask(MultiTaskManager scheduler, Runnable task, Listener listener,
                   boolean isDebug) {
        this.scheduler = scheduler;
        this.task = task;
        if (listener != null) {
            listeners.put(listener, true);
        }
        this.debug = isDebug;
    }

    public JobTask(MultiTaskManager scheduler, Runnable task, boolean isDebug) {
        this(scheduler, task, null, isDebug);
    }

    public JobTask(MultiTaskManager scheduler, Callable<V> task, V v, Listener listener,
                   boolean isDebug) {
        this.scheduler = scheduler;
        this.callable = task;
        if (listener != null) {
            listeners.put(listener, true);
        }
        this.result = v;
        this.debug = isDebug;
    }

    public JobTask(MultiTaskManager scheduler, Callable<V> task, boolean isDebug) {
        this(scheduler, task, null, null, isDebug);
    }


    private void deliverToFinal() {
        // 简单的切换线程交付
        if (finalCallback != null) {
            finalCallback.callback(result);
        }
    }

    private void deliverToSubscriber() {
        // 交付给 subscriber
        if (state != State.Cancel && subscriber != null) {
            subscriber.callback(result);
        }
    }

    @Override
    public final V call() throws Exception {

        setState(State.Running);
        try {
            // setState only moves forward, so a job cancelled before it ran stays Cancel and
            // returns here without doing its work; the finally block still posts the final
            // callback.
            if (state == State.Cancel) {
                return result;
            }
            if (callable != null) {
                V v = callable.call();
                result = v;
            } else if (task != null) {
                task.run();
            }

            // Subscriber delivery is posted only when the work did not throw, and
            // deliverToSubscriber checks the state again when it runs, so a cancel after posting
            // suppresses it.
            if (subscribeHandler != null) {
                /* 调用 subscriber*/
                subscribeHandler.post(() -> deliverToSubscriber());
            }

        } finally {
            // Inside finally so the final callback is posted even when the work throws; the
            // exception still reaches the FutureTask.
            if (finalHandler != null) {
                /* 调用 finalCallback*/
                finalHandler.post(() -> deliverToFinal());
            }

            setState(State.Completed);
        }
        return result;
    }

    @Override
    public final void cancel() {
        if (worker != null) {
            worker.cancel(this);
        }
        // Passing false lets a call that is already running finish without an interrupt.
        future.cancel(false);
    }

    @Override
    public final Job<V> finalCallback(
            Streams.Callback<V> finalCallback, Looper looper) {
        this.finalCallback = finalCallback;
        if (finalCallback != null) {

            // A null looper means delivery on the main thread.
            if (looper == null) {
                looper = Looper.getMainLooper();
            }
            finalHandler = new Handler(looper);
        }
        return this;
    }

    @Override
    public final Future<V> getFuture() {
        return future;
    }

    @Override
    public final V getResult() {
        return result;
    }

    @Override
    public final Runnable getTask() {
        // Returns the future rather than the raw task, so a worker running it goes through
        // FutureTask and its cancel and outcome handling.
        return future;
    }

    @Override
    public final boolean isCanceled() {
        return State.Cancel == state;
    }

    @Override
    public final boolean isDebug() {
        return debug;
    }

    @Override
    public final Future<V> postTo(JobWorker.Scene scene) {
        return postTo(scheduler.get(scene));
    }

    @Override
    public final Future<V> postTo(JobWorker.Type type) {
        return postTo(scheduler.get(type));
    }

    @Override
    public final Future<V> postTo(JobWorker worker) {
        this.worker = worker;
        return worker.add(this);
    }


    private void setState(State state) {
        synchronized (this) {
            // A transition to a state whose ordinal is not greater than the current one is
            // ignored, so states advance only in enum declaration order and each is announced at
            // most once. Listeners are called outside the lock, on the caller's thread.
            if (state.ordinal() <= this.state.ordinal()) {
                return;
            }
            this.state = state;
        }
        /* 对所有 listener 回调 状态变更接口 */
        for (Listener l : listeners.keySet()) {
            if (l == null) {
                continue;
            }
            l.onState(this, state);
        }
    }

    @Override
    public final void setListener(Listener listener) {
        if (listener != null) {
            listeners.put(listener, true);
        }
    }

    @Override
    public final Job<V> subscribe(Streams.Callback<V> subscriber) {
        this.subscriber = subscriber;
        // Always uses the main looper; the two-argument overload keeps any earlier handler when
        // looper is null, and with no handler the subscriber is never called.
        subscribeHandler = new Handler(Looper.getMainLooper());
        return this;
    }

    @Override
    public final Job<V> subscribe(Streams.Callback<V> subscriber, Looper looper) {
        this.subscriber = subscriber;
        if (looper != null) {
            // 切换到 looper 线程
            subscribeHandler = new Handler(looper);
        }
        return this;
    }

    @Override
    public final String toString() {
        return name;
    }
}
