/*
 * Forwards a click, with three stored arguments and the clicked view, to one of three static
 * handlers. Kind 0 lowers the goods detail quantity, 1 cancels from the order detail screen, and
 * any other value toggles a coupon's expansion. Each field's type changes with kind.
 */
package com.telrano.jinsha_project.view.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrano.jinsha_project.view.adapter.CouponAdapter;

public final class ArgClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * A j7.s_2 for kind 0, a Dialog for kind 1, and a LinearLayout otherwise.
     */
    public final Object target;
    /**
     * GoodsDelActivity for 0, OrderDetailActivity for 1, a BaseViewHolder otherwise; value is an
     * AppCompatTextView except for kind 1, where it is a String.
     */
    public final Object owner;
    public final Object value;

    public ArgClickListener(Object target, Object owner, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GoodsDelActivity.onQuantityMinus((j7.s_2) target,(GoodsDelActivity) owner,(AppCompatTextView) value,view);
                break;
            case 1:
                OrderDetailActivity.onCancelOrderClick((Dialog) target,(OrderDetailActivity) owner,(String) value,view);
                break;
            // Any kind other than 0 and 1 arrives here.
            default:
                CouponAdapter.onExpandClick((LinearLayout) target,(BaseViewHolder) owner,(AppCompatTextView) value,view);
                break;
        }
    }
}
