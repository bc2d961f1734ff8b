/*
 * Collects a flow whose body calls payInfoRequest with the params, and passes any emitted value to
 * DoPayCollector.
 */
package com.telrano.jinsha_project.view.activity

import kotlinx.coroutines.flow.flow

class DoPayRequest(
    private val params: Map<String, String>,
    private val activity: OrderCreateActivity,
    private val payType: String
) {



    suspend fun run() {
        val collector = DoPayCollector(activity, payType)
        flow { payInfoRequest(params) }.collect(collector)
    }
}
