/*
 * Sends a click on the order list screen, with the stored activity, to clearing the search
 * keywords for kind 0 or to the camera request for any other kind.
 */
package com.telrano.jinsha_project.view.activity;

import android.view.View;

public final class MyOrderClickListener implements View.OnClickListener {
    public final int kind;
    public final MyOrderActivity activity;

    public MyOrderClickListener(MyOrderActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MyOrderActivity.clearSearchKeywordsOnClick(activity,view);
                break;
            // Every kind other than 0 requests the camera.
            default:
                MyOrderActivity.requestCameraOnClick(activity,view);
                break;
        }
    }
}
