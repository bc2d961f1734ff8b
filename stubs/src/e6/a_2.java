// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate; its UpdateManager and UpdateManager.Builder, minified), not served here.
package e6;

import android.content.Context;

import com.xuexiang.xupdate.entity.DownloadEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.service.DownloadService;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.GetRequest;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/** Downloads an update APK through the IUpdateHttpService, then hands it to the installer. */
public final class a_2 {
    public final Context a;
    /** APK cache directory. */
    public final String b;
    /** Automatic mode. */
    public final boolean e;
    public final IUpdateHttpService f;

    public a_2(a_3 builder, Object unused) {
        this.a = builder.a;
        this.b = builder.h;
        this.e = builder.e;
        this.f = builder.c;
    }

    /** Downloads entity's URL into its cache dir; listener hears progress on the main thread. */
    public void a(UpdateEntity entity, n6.a_2 listener) {
        String url = entity.getDownloadUrl();
        if (url == null || url.isEmpty()) {
            listener.onError(new UpdateError(UpdateError.DOWNLOAD_FAILED, "empty download url"));
            c_2.b(UpdateError.DOWNLOAD_FAILED);
            return;
        }
        IUpdateHttpService service = entity.getIUpdateHttpService() != null ? entity.getIUpdateHttpService() : f;
        String dir = entity.getApkCacheDir() != null && !entity.getApkCacheDir().isEmpty() ? entity.getApkCacheDir() : b;
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        if (!name.endsWith(".apk")) {
            name = "update.apk";
        }
        DownloadService.f = true;
        service.download(url, dir, name, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onProgress(float progress, long total) {
                listener.onProgress(progress, total);
            }

            @Override
            public void onSuccess(File file) {
                DownloadService.f = false;
                if (listener.onCompleted(file)) {
                    c_2.e(a, file, new DownloadEntity());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                DownloadService.f = false;
                listener.onError(throwable);
                c_2.b(new UpdateError(UpdateError.DOWNLOAD_FAILED, throwable.getMessage()));
            }
        });
    }

    /** UpdateManager.Builder. */
    public static final class a_3 {
        public Context a;
        public IUpdateHttpService c;
        public boolean e;
        /** APK cache directory. */
        public String h;

        public a_3(Context context) {
            b_2 global = b_2.a();
            this.a = context;
            // With no global service set, this stub falls back to its own OkHttpService, while
            // XUpdate ships no such default and expects the app to set an IUpdateHttpService.
            this.c = global.g != null ? global.g : new OkHttpService();
            this.e = global.e;
        }
    }

    /** Used when the app set no service: plain GET requests and downloads over OkHttp. */
    static final class OkHttpService implements IUpdateHttpService {
        /**
         * The params map is never sent, and asyncPost below also issues a GET, whereas XUpdate's
         * IUpdateHttpService contract has asyncPost send these params in a POST.
         */
        @Override
        public void asyncGet(String url, Map<String, Object> params, Callback callBack) {
            get(url, callBack);
        }

        @Override
        public void asyncPost(String url, Map<String, Object> params, Callback callBack) {
            get(url, callBack);
        }

        private void get(String url, Callback callBack) {
            new RequestCall(new GetRequest(url, null, null, null, 0)).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    callBack.onError(e);
                }

                @Override
                public void onResponse(String response, int id) {
                    callBack.onSuccess(response);
                }
            });
        }

        @Override
        public void download(String url, String path, String fileName, DownloadCallback callback) {
            new RequestCall(new GetRequest(url, url, null, null, 0)).execute(new FileCallBack(path, fileName) {
                @Override
                public void onBefore(Request request, int id) {
                    callback.onStart();
                }

                @Override
                public void inProgress(float progress, long total, int id) {
                    callback.onProgress(progress, total);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    callback.onError(e);
                }

                @Override
                public void onResponse(File response, int id) {
                    callback.onSuccess(response);
                }
            });
        }

        @Override
        public void cancelDownload(String url) {
            com.zhy.http.okhttp.OkHttpUtils.getInstance().cancelTag(url);
        }
    }
}
