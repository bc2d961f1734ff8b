// Stand-in for XUpdate (com.github.xuexiangjys:XUpdate), not served here.
package com.xuexiang.xupdate.entity;

import android.content.Context;

/** An update failure with its numeric code. */
public class UpdateError extends Throwable {

    public static final int CHECK_UPDATING = 2003;
    public static final int CHECK_NO_NEW_VERSION = 2004;
    public static final int DOWNLOAD_FAILED = 4000;
    public static final int INSTALL_FAILED = 5000;

    private static Context sContext;

    private final int code;

    public UpdateError(int code) {
        this(code, null);
    }

    public UpdateError(int code, String detailMsg) {
        super(detailMsg == null ? describe(code) : describe(code) + ": " + detailMsg);
        this.code = code;
    }

    public static void init(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    public int getCode() {
        return code;
    }

    /**
     * Fixed English texts are used here, and the context stored by init is never read; XUpdate's
     * UpdateError loads its messages from string resources in init.
     */
    private static String describe(int code) {
        switch (code) {
            case CHECK_UPDATING: return "an update or download is already running";
            case CHECK_NO_NEW_VERSION: return "no new version";
            case DOWNLOAD_FAILED: return "download failed";
            case INSTALL_FAILED: return "install failed";
            default: return "update error";
        }
    }

    @Override
    public String toString() {
        return "UpdateError{code=" + code + ", msg=" + getMessage() + "}";
    }
}
