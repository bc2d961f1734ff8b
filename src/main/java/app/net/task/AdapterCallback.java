/*
 * Adapts one object to four listener interfaces, forwarding each call to a static handler together
 * with the two objects stored at construction. What owner and data must hold depends on the
 * interface the instance is registered through. Each method casts them to its handler's types, so
 * a mismatch fails with ClassCastException only when the call arrives. Only onItemClick reads
 * kind.
 */
package app.net.task;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.gaya.foundation.internal.aq;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.tmsqmsp.oaid2.IVendorCallback;
import com.telrano.jinsha_project.model.OrdersBean;
import com.telrano.jinsha_project.view.activity.OrderDetailActivity;
import com.telrano.jinsha_project.view.activity.RebateActivity;
import com.telrano.jinsha_project.view.adapter.MyOrderAdapter;
import com.telrano.jinsha_project.view.adapter.ShoppingCarAdapter;

import java.util.List;

import o1.SimpleRecyclerAdapter;

public final class AdapterCallback
implements IVendorCallback, r1.ItemClickListener, k1.OptionSelectListener, r1.ItemChildClickListener {

    public final Object owner;
    public final Object data;
    /**
     * Read only by onItemClick. A value of 1 routes to the logistic item handler of
     * OrderDetailActivity, and any other value routes to MyOrderAdapter.openOrderDetail.
     */
    public final int kind;

    public AdapterCallback(Object owner, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onResult(boolean supported, String cerId, String token) {
        aq.c(
            (aq) this.owner,
            (Streams.Callback) this.data,
            supported,
            cerId,
            token);
    }

    @Override
    public final void onItemClick(SimpleRecyclerAdapter adapter, View view, int position) {
        // default is listed first but still matches every kind except 1. For example, kind 0 or 2
        // opens the order detail with owner as the view holder and data as the order.
        switch (this.kind) {
            default:
                MyOrderAdapter.openOrderDetail(
                    (BaseViewHolder) this.owner,
                    (OrdersBean) this.data,
                    adapter, view, position);
                return;
            case 1:
                OrderDetailActivity.onLogisticItemClick(
                    (List) this.owner,
                    (OrderDetailActivity) this.data,
                    adapter, view, position);
                return;
        }
    }

    @Override
    public final void onItemChildClick(SimpleRecyclerAdapter adapter, View view, int position) {
        ShoppingCarAdapter.dispatchItemClick1(
            (ShoppingCarAdapter) this.owner,
            (BaseViewHolder) this.data,
            adapter, view, position);
    }

    @Override
    public final void onOptionSelected(int options1, int options2, int options3, View v) {
        RebateActivity.onRebateTypeSelected(
            (List) this.owner,
            (RebateActivity) this.data,
            options1, options2, options3, null);
    }
}
