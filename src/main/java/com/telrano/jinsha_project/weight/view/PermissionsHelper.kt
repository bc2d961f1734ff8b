/*
 * Wraps a PermissionRequester bound to one activity. It answers whether every given permission is
 * granted and whether rationale should be shown. requestPermissions sends a trigger item through
 * RequestTransformer and forwards the emitted result, together with a computed deniedAlways flag,
 * to a callback.
 */
package com.telrano.jinsha_project.weight.view

import android.annotation.SuppressLint
import android.app.Activity
import io.reactivex.Observable
import permission.PermissionRequester
import permission.RequestTransformer

class PermissionsHelper(private val activity: Activity) {

    private val rxPermissions = PermissionRequester(activity)

    @Suppress("MemberVisibilityCanBePrivate")
    fun isPermissionGranted(vararg permission: String): Boolean {
        // The loop returns false at the first permission that is not granted. true comes back only
        // when every one is granted. An empty argument list returns false.
        var granted = false
        permission.forEach {
            if(!rxPermissions.isGranted(it))
                return false
            else
                granted = rxPermissions.isGranted(it)
        }
        return granted
    }

    /** allGranted==true: 点击允许
     *  deniedAlways==true: 点击了拒绝, 且选择了不再提示
     **/
    @SuppressLint("CheckResult")
    fun requestPermissions(
        permissions: Array<String>,
        permissionsResult: (allGranted: Boolean, deniedAlways: Boolean) -> Unit
    ) {
        // The value RequestTransformer emits becomes allGranted, the first element of the pair.
        Observable.just(PermissionRequester.TRIGGER)
            .compose(RequestTransformer(rxPermissions, permissions))
            .map {
                // deniedAlways is true if any requested permission is still denied and rationale
                // should not be shown. blockingFirst waits on the thread that runs map.
                val deniedAlways =
                    permissions.any { perm ->
                        !rxPermissions.isGranted(perm) && !rxPermissions.shouldShowRequestPermissionRationale(activity, perm)
                            .blockingFirst()
                    }
                Pair(it, deniedAlways)
            }.subscribe { result ->
                permissionsResult(result.first, result.second)
            }
    }
    fun shouldShowRationale(vararg permission: String): Boolean {
        // All the permissions are passed in one call, and blockingFirst waits for its first value.
        return rxPermissions.shouldShowRequestPermissionRationale(activity, *permission).blockingFirst()
    }
}
