/*
 * Holds goods_list, a nullable mutable list whose GoodBean entries may also be null.
 */
package com.telrano.jinsha_project.model

data class OneScanCodeInfo(
    val goods_list: MutableList<GoodBean?>?
) {

}
