/*
 * Reacts to a callback value in one of two ways chosen by kind. Kind 0 passes the held
 * WeakReference and the string argument to ao.b. Kind 2 handles a Boolean outcome for the object
 * in target, either reporting a status to its listener k or starting another attempt. Any other
 * kind, 1 included, does nothing. A retry subscribes a new kind 2 OfflineCallback, so attempts
 * repeat until a status branch is reached.
 */
package app.net.task;

import android.text.TextUtils;

import com.tencent.gaya.foundation.api.comps.multitask.SDKJobs;
import com.tencent.gaya.foundation.api.comps.multitask.job.JobWorker;
import com.tencent.gaya.foundation.internal.ao;
import com.tencent.gaya.framework.OpenSDK;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.map.sdk.comps.offlinemap.OfflineStatus;
import com.tencent.map.sdk.comps.offlinemap.OfflineStatusChangedListener;
import com.tencent.mapsdk.internal.kb;
import com.tencent.mapsdk.internal.kc;

import java.lang.ref.WeakReference;

public final class OfflineCallback implements Streams.Callback {

    public final Object target;
    public final int kind;

    public OfflineCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void callback(Object obj) {
        switch (this.kind) {
            case 0:
                ao.b(
                    (WeakReference) this.target,
                    (String) obj);
                return;
            case 2:
                {
                    com.tencent.mapsdk.internal.e0_2 offlineItem = (com.tencent.mapsdk.internal.e0_2) this.target;
                    // The argument is unboxed, so a null Boolean throws NullPointerException.
                    Boolean success = (Boolean) obj;
                    if (success) {
                        OfflineStatusChangedListener listener = offlineItem.k;
                        if (listener != null) {
                            listener.onStatusChanged(offlineItem.c, OfflineStatus.COMPLETED);
                        }
                    } else if (offlineItem.n == null) {
                        OfflineStatusChangedListener listener = offlineItem.k;
                        if (listener != null) {
                            listener.onStatusChanged(offlineItem.c, OfflineStatus.ERROR);
                        }
                    } else if (offlineItem.e.exists()) {
                        OpenSDK.withBiz(1).component(SDKJobs.class).newJob(new JobCallable(offlineItem, 2), Boolean.FALSE)
                                .subscribe(new OfflineCallback(offlineItem, 2)).postTo(JobWorker.Type.Single);
                    } else if (offlineItem.checkInvalidate() && !TextUtils.isEmpty(offlineItem.h)) {
                        // The single-argument i.a(j) call runs first, and only when a listener is
                        // set.
                        if (offlineItem.k != null) {
                            offlineItem.i.a(offlineItem.j);
                        }
                        kc.c(kb.TAG_OFFLINE_MAP, "请求下载:[" + offlineItem.h + "]");
                        offlineItem.i.a(offlineItem.h, offlineItem.j);
                        OfflineStatusChangedListener listener = offlineItem.k;
                        if (listener != null) {
                            listener.onStatusChanged(offlineItem.c, OfflineStatus.READY);
                        }
                    } else {
                        OfflineStatusChangedListener listener = offlineItem.k;
                        if (listener != null) {
                            listener.onStatusChanged(offlineItem.c, OfflineStatus.ERROR);
                        }
                    }
                    return;
                }
            default:
                // other kinds need no work
                return;
        }
    }
}
