/*
 * Keeps a bounded in-memory list of log lines, filled on a dedicated background thread. The first
 * instance starts the "open_c_log" HandlerThread and stores a static handler that all later
 * instances share. Messages with what 0 carry a String that is appended under lock, and the oldest
 * lines are dropped once the list grows past maxSize.
 */
package app.net.task;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import java.text.SimpleDateFormat;
import java.util.LinkedList;
import java.util.Locale;

public final class LogBuffer {
    public int maxSize = 3000;

    public final Object lock = new Object();
    public final LinkedList<String> lines = new LinkedList<>();

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss:SSS", Locale.CHINA);
    /**
     * The handler is an inner instance of the first LogBuffer built, so messages sent through it
     * fill that instance's lines, not the lines of later instances.
     */
    public static Handler handler;

    public final class LogHandler extends Handler {

        /**
         * @param looper Logger thread looper
         */
        public LogHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages with any other what code are ignored.
            if (msg.what == 0) {
                String message = (String) msg.obj;
                synchronized (lock) {
                    lines.offerLast(message);
                    // Trimming from the head keeps the newest maxSize lines; with maxSize 3000,
                    // the 3001st line pushes out the first.
                    while (lines.size() > maxSize) {
                        lines.removeFirst();
                    }
                }
            }
        }
    }

    public LogBuffer() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("open_c_log");
            thread.start();
            handler = new LogHandler(thread.getLooper());
        }
    }
}
