/*
 * Routes list item clicks and item child clicks to static handler methods, passing along objects
 * stored when the listener is created. The c method picks the login agreement list, the goods
 * specification list or the order detail agreement list by kind. The b method always goes to
 * DisplayAdapter's child click handler. Owner and data are cast on every click, so an instance
 * built with the wrong types fails with a ClassCastException only when it is clicked.
 */
package com.telrano.jinsha_project.view;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrano.jinsha_project.view.activity.GoodsDelActivity;
import com.telrano.jinsha_project.view.activity.OrderDetailActivity;
import com.telrano.jinsha_project.view.adapter.DisplayAdapter;
import com.telrano.jinsha_project.view.adapter.GoodSepcificateAdapter;

import java.util.List;

import o1.e_2;

import r1.b_2;
import r1.d_2;

public final class AdapterClickListener implements d_2, b_2 {
    /**
     * Used only by c: 0 is the login list, 1 is the specification list, and any other value is the
     * order detail list; b ignores it.
     */
    public final int kind;
    public final Object owner;
    public final Object data;

    // Constructor for case 1
    public AdapterClickListener(List specs, GoodSepcificateAdapter adapter) {
        // Fixes kind to 1 and stores the adapter as owner and the specs as data, which is what the
        // case 1 casts expect.
        this.kind = 1;
        this.data = specs;
        this.owner = adapter;
    }

    // Constructor for cases 0 and 2
    public AdapterClickListener(Object owner, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void c(e_2 adapter, View view, int position) {
        switch (this.kind) {
            case 0:
                LoginActivity.onAgreementItemClick((LoginActivity) this.owner, (List) this.data, adapter, view, position);
                break;
            case 1:
                // Specification selection
                GoodsDelActivity.onSpecificationSelected((List) this.data, (GoodSepcificateAdapter) this.owner, adapter, view, position);

                break;
            default:

                // Every kind other than 0 and 1 arrives here, including 2 and negative values.
                OrderDetailActivity.onAgreementItemClick((OrderDetailActivity) this.owner, (List) this.data, adapter, view, position);
                break;
        }
    }

    @Override
    public void b(e_2 adapter, View view, int position) {
        DisplayAdapter.onDisplayChildClick((DisplayAdapter) this.owner, (BaseViewHolder) this.data, adapter, view, position);
    }
}
