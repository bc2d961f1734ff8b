package ra;

/** Runs one task for the dispatcher, then reports it done. */
public class a_2 implements Runnable {
    private final b_2 task;
    private final d_2 dispatcher;

    public a_2(b_2 task, d_2 dispatcher) {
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
        dispatcher.a(task);
    }
}
