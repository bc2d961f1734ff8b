// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate; its internal _XUpdate helper, minified), not served here.
package e6;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class c_2 {
    /** Checks running, by key. */
    public static final Map<String, Boolean> a = new ConcurrentHashMap<>();
    /** Prompts showing, by key. */
    public static final Map<String, Boolean> b = new ConcurrentHashMap<>();

    private c_2() {
    }

    /** Reports an update failure with this code to the global listener. */
    public static void b(int code) {
        b(new UpdateError(code));
    }

    static void b(UpdateError error) {
        OnUpdateFailureListener listener = b_2.a().m;
        if (listener != null) {
            listener.onFailure(error);
        }
    }

    /** Starts the system installer for the APK; false (and a 5000 failure) when it can't. */
    public static boolean e(Context context, File file, DownloadEntity entity) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".updateFileProvider", file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            b(new UpdateError(UpdateError.INSTALL_FAILED, e.getMessage()));
            return false;
        }
    }
}
