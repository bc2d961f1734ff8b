package y9;

import ra.b_2;
import ra.d_2;

/** Callback a main-thread task calls when it has finished. */
public class x_2 implements Runnable {
    private final d_2 dispatcher;
    private final b_2 task;

    public x_2(d_2 dispatcher, b_2 task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public void run() {
        task.setSend(true);
    }
}
