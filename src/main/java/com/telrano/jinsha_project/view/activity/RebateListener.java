/*
 * Passes each f callback and its z4.f_2 argument, together with the stored RebateActivity, to
 * RebateActivity.onLoadMore.
 */
package com.telrano.jinsha_project.view.activity;

public final class RebateListener implements c5.e_2 {
    public final RebateActivity activity;

    public RebateListener(RebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void f(z4.f_2 refreshLayout) {
        RebateActivity.onLoadMore(this.activity, refreshLayout);
    }
}
