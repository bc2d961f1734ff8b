// Stand-in for the OAID SDK (com.tencent.tmsqmsp.oaid2), not served here.
package com.tencent.tmsqmsp.oaid2;

public interface IVendorCallback {
    void onResult(boolean isSupport, String vendorId, String oaid);
}
