// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate; its UpdateUtils, minified), not served here.
package o6;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.File;

public final class e_2 {
    private e_2() {
    }

    /** Default APK cache directory: the app's cache dir plus "xupdate". */
    public static String e() {
        Context context = e6.b_2.a().a;
        File base = context != null ? (context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir())
                : new File(System.getProperty("java.io.tmpdir"));
        return new File(base, "xupdate").getAbsolutePath();
    }

    /** This app's PackageInfo, or null when it can't be read. */
    public static PackageInfo f(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
