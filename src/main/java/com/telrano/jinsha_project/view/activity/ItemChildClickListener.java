/*
 * Forwards an adapter child click to one of two static handlers, adding three stored objects whose
 * types depend on kind.
 */
package com.telrano.jinsha_project.view.activity;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrano.jinsha_project.model.PayOrderBean;
import com.telrano.jinsha_project.model.WorkBenchBean;
import com.telrano.jinsha_project.view.adapter.WorkBenchAdapter;

import java.util.List;

/** 分组点击回调：kind 用区分第几组 */
public final class ItemChildClickListener implements r1.d_2 {
    public final int kind;

    /**
     * For kind 0 these must be a List, an OrderCreateActivity and a PayOrderBean, otherwise a
     * WorkBenchAdapter, a WorkBenchBean and a BaseViewHolder, or the casts in c throw
     * ClassCastException.
     */
    public final Object source, item, payload;

    /**
     * Unlike in the dialog listener, kind is passed in here, so the caller must pair it with
     * objects of the matching types.
     */
    public ItemChildClickListener(Object source, Object item, Object payload, int kind) {
        this.kind = kind;
        this.source = source;
        this.item = item;
        this.payload = payload;
    }

    @Override
    public void c(o1.e_2 adapter, View view, int i){
        // Any kind other than 0 selects the work bench branch.
        switch (kind){
            case 0:
                OrderCreateActivity.onPayWayItemClick((List) this.source,
                        (OrderCreateActivity) this.item,(PayOrderBean) this.payload,adapter,view,i);
                break;
            default:
                WorkBenchAdapter.onChildClick((WorkBenchAdapter) this.source,
                        (WorkBenchBean) this.item, (BaseViewHolder) this.payload,adapter,view,i);
                break;
        }
    }
}
