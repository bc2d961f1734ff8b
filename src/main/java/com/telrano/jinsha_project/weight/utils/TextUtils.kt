/*
 * True for null or a zero-length string; a string of only spaces counts as non-empty.
 */
package com.telrano.jinsha_project.weight.utils

object TextUtils {

    //判断是否为空
    fun isEmpty(string: String?) = string == null || string.isEmpty()
}
