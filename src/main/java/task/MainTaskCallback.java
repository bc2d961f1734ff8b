package task;

/** Callback a main-thread task calls when it has finished. */
public class MainTaskCallback implements Runnable {
    private final TaskDispatcher dispatcher;
    private final Task task;

    public MainTaskCallback(TaskDispatcher dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public void run() {
        task.setSend(true);
    }
}
