/*
 * Sends a click to one of four static handlers, picked by kind, passing two stored objects, a
 * value and the clicked view. Kinds 0 to 2 confirm input from a dialog in the inventory count,
 * order list and one-click warehouse screens. Any other kind toggles a coupon list entry's
 * expansion.
 */
package com.telrano.jinsha_project.view.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrano.jinsha_project.view.adapter.CouponListAdapter;

public final class InputClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * A Dialog for kinds 0 to 2, a LinearLayout otherwise.
     */
    public final Object target;
    /**
     * The activity that owns the dialog for kinds 0 to 2, or a BaseViewHolder otherwise.
     */
    public final Object owner;
    /**
     * An AppCompatEditText for kinds 0 and 2, a String for kind 1, an AppCompatTextView otherwise.
     */
    public final Object value;

    public InputClickListener(Object target, Object owner, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                InventoryCountActivity.onSureInputClick((Dialog) target,(InventoryCountActivity) owner,(AppCompatEditText) value,view);
                break;
            case 1:
                MyOrderActivity.confirmOrderOnClick((Dialog) target,(MyOrderActivity) owner,(String) value,view);
                break;
            case 2:
                OneClickInWareHouseOrderActivity.confirmInputCode((Dialog) target,(OneClickInWareHouseOrderActivity) owner,(AppCompatEditText) value,view);
                break;
            // Every kind outside 0 to 2 arrives here.
            default:
                CouponListAdapter.onCouponExpandClick((LinearLayout) target,(BaseViewHolder) owner,(AppCompatTextView) value,view);
                break;
        }
    }
}
