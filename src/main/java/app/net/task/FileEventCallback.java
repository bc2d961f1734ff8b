/*
 * Delivers the stored event and path, together with the FileEventListener passed as the callback
 * argument, to af.b when kind is 0 and to y_2.b for any other kind.
 */
package app.net.task;

import com.tencent.gaya.foundation.api.comps.tools.files.FileEventListener;
import com.tencent.gaya.foundation.internal.af;
import com.tencent.gaya.framework.tools.Streams;

public final class FileEventCallback implements Streams.Callback {
    public final int kind;
    public final FileEventListener.Event event;
    public final String path;

    public FileEventCallback(FileEventListener.Event event, String path, int kind) {
        this.kind = kind;
        this.event = event;
        this.path = path;
    }

    @Override
    public final void callback(Object arg) {
        // Both branches cast the argument to FileEventListener, so any other type throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                af.b(
                    this.event,
                    this.path,
                    (FileEventListener) arg);
                return;
            default:
                com.tencent.gaya.foundation.internal.y_2.b(
                    this.event,
                    this.path,
                    (FileEventListener) arg);
                return;
        }
    }
}
