/*
 * Gets an identifier from VendorManager through a callback and records whether the vendor reports
 * support. fetchOaid sends each vendor answer through finish, which updates the public supported
 * flag and hands on an empty string when support is absent. fetchOaidSync wraps that callback path
 * with a one-count latch, so a caller can block for up to two seconds.
 */
package com.tencent.gaya.foundation.internal;

import android.content.Context;

import com.tencent.gaya.framework.tools.Streams;
import com.tencent.tmsqmsp.oaid2.VendorManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class DuidFetcher {
    /**
     * Starts true, so it reads as supported until a vendor answer says otherwise.
     */
    public boolean supported = true;

    /**
     * The value is stored before the count-down, so the thread waiting in fetchOaidSync sees it
     * once await returns.
     */
    private static void storeAndNotify(AtomicReference ref, CountDownLatch latch,
                                       Streams.Callback<String> chained, String value) {
        ref.set(value);
        latch.countDown();
        if (chained != null) {
            chained.callback(value);
        }
    }

    private boolean isSupported() {
        return supported;
    }

    private void finish(Streams.Callback<String> cb, boolean hasSupport, String rawAnId, String oaid) {
        supported = hasSupport;
        // Without support the identifier is replaced by an empty string, so callers can treat
        // empty as unavailable.
        if (!supported) {
            oaid = "";
        }
        if (cb != null) {
            cb.callback(oaid);
        }
    }

    public final void fetchOaid(Context ctx, Streams.Callback<String> cb) {
        try {
            VendorManager vm = new VendorManager();
            synchronized (this) {
                vm.getVendorInfo(ctx, (isSupport, vendorId, oaid) -> finish(cb, isSupport, vendorId, oaid));
            }
        } catch (Exception ignored) {
            // After a failure here the callback is never invoked.
            ignored.printStackTrace();
        }
    }


    public final String fetchOaidSync(Context ctx, Streams.Callback<String> cb) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<String> ref = new AtomicReference<>("");
        try {
            fetchOaid(ctx, res -> storeAndNotify(ref, latch, cb, res));
        } catch (Exception ignored) {
            latch.countDown();
        }
        try {
            // On timeout or interrupt the method returns whatever ref holds, which is the initial
            // empty string if no answer arrived.
            latch.await(2, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
        }
        return ref.get();
    }

}
