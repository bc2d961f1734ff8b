/*
 * Implements three callback interfaces over one pair of fields, with no kind field. c goes to the
 * home fragment's brand story handler, b to the shopping cart adapter's child click, and d to the
 * inventory detail picker. Which callback works depends on what was stored, since each casts data
 * and owner differently.
 */
package com.telrano.jinsha_project.view.activity;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telrano.jinsha_project.view.adapter.ShoppingCarAdapter;
import com.telrano.jinsha_project.view.fragment.HomeFragment;

import java.util.List;

import o1.e_2;

public final class MultiAdapterListener implements k1.c_2, r1.b_2, r1.d_2 {
    public final Object data;
    public final Object owner;

    /**
     * For b, data must be a ShoppingCarAdapter and owner a BaseViewHolder; for d, data must be a
     * List and owner an InventoryDelActivity.
     */
    public MultiAdapterListener(Object data, Object owner) {
        this.data = data;
        this.owner = owner;
    }

    // Constructor used by HomeFragment's brand story list
    public MultiAdapterListener(HomeFragment owner, List data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void c(e_2 adapter, View view, int position) {
        HomeFragment.onBrandStoryItemClick((HomeFragment) this.owner, (List) this.data, adapter, view, position);
    }

    @Override
    public void b(e_2 adapter, View view, int position) {
        ShoppingCarAdapter.dispatchItemClick0((ShoppingCarAdapter) this.data, (BaseViewHolder) this.owner, adapter, view, position);
    }

    @Override
    public void d(int option1, int option2, int option3, View v) {
        // The three picker option indexes are passed on unchanged, after the stored list and
        // activity.
        InventoryDelActivity.onPickerItemSelected((List) this.data, (InventoryDelActivity) this.owner, option1, option2, option3, null);
    }
}
