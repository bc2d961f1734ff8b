package com.telrano.jinsha_project.view.activity

import com.telrano.jinsha_project.view.adapter.MyOrderGoodAdapter

/**
 * Returns a new MyOrderGoodAdapter on every call.
 */
internal object OrderDetailActivityAdapter2 : () -> MyOrderGoodAdapter {
    override fun invoke(): MyOrderGoodAdapter = MyOrderGoodAdapter()
}
