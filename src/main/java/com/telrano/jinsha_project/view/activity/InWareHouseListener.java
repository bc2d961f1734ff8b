/*
 * Sends two kinds of callback to static methods of the stored InWareHouseActivity: a gets an
 * activity result and b gets an adapter item child click.
 */
package com.telrano.jinsha_project.view.activity;

import android.view.View;

import androidx.activity.result.ActivityResult;

import o1.e_2;

public final class InWareHouseListener implements r1.b_2, androidx.activity.result.a_2 {
    public final InWareHouseActivity activity;

    public InWareHouseListener(InWareHouseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object result) {
        InWareHouseActivity.onScanCodeResult(this.activity, (ActivityResult) result);
    }

    @Override
    public void b(e_2 adapter, View view, int position) {
        InWareHouseActivity.onDetailItemChildClick(this.activity, adapter, view, position);
    }
}
