/*
 * Forwards a click to one of three handlers with three stored arguments and the clicked view. Kind
 * 0 raises the goods detail quantity, 1 confirms warehouse input from a dialog, and any other kind
 * cancels an order from the order list.
 */
package com.telrano.jinsha_project.view.activity;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

public final class ValueClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * A GoodsDelActivity for kind 0 and a Dialog otherwise. For kind 0 the activity is target and
     * the j7.s_2 is owner, the reverse of ArgClickListener's kind 0.
     */
    public final Object target;
    public final Object owner;
    /**
     * An AppCompatTextView for kind 0, an AppCompatEditText for kind 1 and a String otherwise.
     */
    public final Object value;

    public ValueClickListener(Object target, Object owner, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GoodsDelActivity.onQuantityPlus((GoodsDelActivity) target,(j7.s_2) owner,(AppCompatTextView) value,view);
                break;
            case 1:
                InWareHouseActivity.onInputConfirmClick((Dialog) target,(InWareHouseActivity) owner,(AppCompatEditText) value,view);
                break;
            // Every kind other than 0 and 1 arrives here.
            default:
                MyOrderActivity.cancelOrderOnClick((Dialog) target,(MyOrderActivity) owner,(String) value,view);
                break;
        }
    }
}
