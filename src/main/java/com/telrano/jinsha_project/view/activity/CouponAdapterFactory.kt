package com.telrano.jinsha_project.view.activity

import com.telrano.jinsha_project.view.adapter.CouponAdapter

/**
 * Each call builds a new CouponAdapter, so no adapter instance is shared.
 */
private object CouponAdapterFactory : () -> CouponAdapter {
    override fun invoke(): CouponAdapter = CouponAdapter()
}
