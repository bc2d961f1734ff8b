package task;

/** Runs one task for the dispatcher, then reports it done. */
public class DispatchRunnable implements Runnable {
    private final Task task;
    private final TaskDispatcher dispatcher;

    public DispatchRunnable(Task task, TaskDispatcher dispatcher) {
        this.task = task;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        task.run();
        Runnable callBack = task.taskCallBack();
        if (callBack != null) {
            callBack.run();
        }
        dispatcher.markTaskDone(task);
    }
}
