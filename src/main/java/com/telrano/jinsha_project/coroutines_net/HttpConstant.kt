/*
 * Server base addresses; HTTP_SERVER points at the production one, so switching environments means
 * changing that constant.
 */
package com.telrano.jinsha_project.coroutines_net

object HttpConstant {
    const val PRODUCT_URL = "https://prod.retail.example/"//正式环境
    const val TEST_URL = "https://test.vendor.example/"//测试环境
    const val UAT_URL = "https://uat.retail.example/"
    const val HTTP_SERVER = PRODUCT_URL
}
