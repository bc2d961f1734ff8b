/*
 * Holds one fragment and forwards two callbacks to its static methods: b, an adapter item click,
 * goes to the item handler, and f, which receives a layout, goes to the refresh handler.
 */
package com.telrano.jinsha_project.view.fragment;

import android.view.View;

import c5.e_2;

import r1.b_2;

import z4.f_2;

/** OrderShopFragment 中多个回调合并成一个类 */
public final class OrderShopFragmentListener implements b_2, e_2 {
    public final OrderShopFragment fragment;

    public OrderShopFragmentListener(OrderShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(o1.e_2 adapter, View view, int i) {
        OrderShopFragment.onItemClick(fragment, adapter, view, i);
    }

    @Override
    public void f(f_2 layout) {
        OrderShopFragment.onRefreshCallback(fragment, layout);
    }
}
