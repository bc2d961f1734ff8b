// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate; its OnFileDownloadListener, minified), not served here.
package n6;

import java.io.File;

public interface a_2 {
    void onStart();

    void onProgress(float progress, long total);

    /** Return true to have the APK installed. */
    boolean onCompleted(File file);

    void onError(Throwable throwable);
}
