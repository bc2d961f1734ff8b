// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, here under the names permission.*), not served here.
package permission;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** Checks and requests runtime permissions for one Activity, answering through RxJava. */
public class PermissionRequester {
    /** The value to start a request chain with: Observable.just(TRIGGER).compose(...). */
    public static final Object TRIGGER = new Object();

    private static final String FRAGMENT_TAG = "permission.PermissionRequester";

    private final Activity activity;

    public PermissionRequester(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < 23
                || activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True only when every permission should show a rationale. */
    public Observable<Boolean> shouldShowRequestPermissionRationale(Activity activity, String... permissions) {
        if (Build.VERSION.SDK_INT < 23) {
            return Observable.just(false);
        }
        for (String p : permissions) {
            if (!isGranted(p) && !activity.shouldShowRequestPermissionRationale(p)) {
                return Observable.just(false);
            }
        }
        return Observable.just(true);
    }

    /** Emits once: true when all permissions end up granted. Call on the main thread. */
    Observable<Boolean> requestAll(String... permissions) {
        boolean all = true;
        for (String p : permissions) {
            all &= isGranted(p);
        }
        if (all || Build.VERSION.SDK_INT < 23) {
            return Observable.just(all || Build.VERSION.SDK_INT < 23);
        }
        FragmentManager fm = activity.getFragmentManager();
        ResultFragment fragment = (ResultFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            fm.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        PublishSubject<Boolean> subject = PublishSubject.create();
        fragment.subject = subject;
        fragment.requestPermissions(permissions, 42);
        return subject;
    }

    /** Headless fragment that receives the permission result. */
    public static class ResultFragment extends Fragment {
        PublishSubject<Boolean> subject;

        public ResultFragment() {
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean all = grantResults.length > 0;
            for (int r : grantResults) {
                all &= r == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> s = subject;
            subject = null;
            if (s != null) {
                s.onNext(all);
                s.onComplete();
            }
        }
    }
}
